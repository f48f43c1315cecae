/*
 * Checks under Robolectric that DividerDecoration, built from an AppTheme context, exposes its
 * line as a bitmap drawable and reserves room for it below each row. For a child of a vertically
 * laid-out RecyclerView, the offset rectangle has only its bottom set, and that bottom equals the
 * bitmap's height.
 */
package app.ui.decoration;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.view.ContextThemeWrapper;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.legado.app.release.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DividerDecorationTest {
    /** List divider: the ic_divider line goes below each row of a vertical list. */
    @Test
    public void dividerBelowRows() {
        // The application is wrapped in AppTheme so that resources the decoration resolves from
        // the theme come out as they would inside an activity.
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        DividerDecoration decoration = new DividerDecoration(context);
        Bitmap line = ((BitmapDrawable) decoration.getDrawable()).getBitmap();
        assertEquals(0xFF9E9E9E, line.getPixel(0, 0));
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        Rect offsets = new Rect();
        // An unattached View stands in for a row. The expected rectangle is zero on the left, top
        // and right, with the line's bitmap height as the bottom.
        decoration.getItemOffsets(offsets, new View(context), list, new RecyclerView.State());
        assertEquals(new Rect(0, 0, 0, line.getHeight()), offsets);
    }
}
