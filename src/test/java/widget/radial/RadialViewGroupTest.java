/*
 * Tests the base class of radial layouts through a subclass that counts initChildren calls. The
 * constructor adds a circle_center child and a round white background; setBackgroundColor recolors
 * that background. Views added while attached get ids, and placing them is posted so that several
 * changes before an idle cause one call.
 */
package widget.radial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.RectF;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.View;

import com.legado.app.release.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RadialViewGroupTest {
    private static class Group extends RadialViewGroup {
        int placed;

        Group(Activity activity) {
            // The activity is wrapped in AppTheme before it reaches the base constructor.
            super(new ContextThemeWrapper(activity, R.style.AppTheme), null);
        }

        @Override
        public void initChildren() {
            placed++;
        }
    }

    /** Radial layout base: white circle background, children get ids and are placed once per batch. */
    @Test
    public void radialLayout() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        Group group = new Group(activity);
        assertNotNull(group.findViewById(R.id.circle_center));
        assertEquals(0xFFFFFFFF, group.backgroundDrawable.getFillColor().getDefaultColor());
        RectF bounds = new RectF(0, 0, 100, 100);
        // On 100 by 100 bounds the top-left corner measures 50, half the side, so the shape is a
        // circle.
        assertEquals(50f, group.backgroundDrawable.getShapeAppearanceModel().getTopLeftCornerSize().getCornerSize(bounds), 0f);
        group.setBackgroundColor(0xFF112233);
        // setBackgroundColor changes the fill of the same drawable instead of replacing it.
        assertEquals(0xFF112233, group.backgroundDrawable.getFillColor().getDefaultColor());

        // Detached: nothing is posted.
        group.addView(new View(activity));
        activity.setContentView(group);
        View child = new View(activity);
        group.addView(child);
        group.addView(new View(activity));
        assertNotEquals(View.NO_ID, child.getId());
        shadowOf(Looper.getMainLooper()).idle();
        // Two additions while attached give one call after the idle. The view added before
        // attaching adds none.
        assertEquals(1, group.placed);
        group.removeView(child);
        shadowOf(Looper.getMainLooper()).idle();
        // Removing a child posts another placement.
        assertEquals(2, group.placed);
    }
}
