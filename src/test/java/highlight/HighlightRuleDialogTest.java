package highlight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.LinearLayout;

import com.legado.app.release.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import database.AppDatabaseProvider;
import io.legado.app.data.entities.HighlightRule;
import io.legado.app.ui.book.read.ReadBookActivity;

@RunWith(RobolectricTestRunner.class)
public class HighlightRuleDialogTest {

    @Test
    public void theEditedRuleIsSaved() throws Exception {
        java.lang.reflect.Field field = AppDatabaseProvider.class.getDeclaredField("database");
        field.setAccessible(true);
        field.set(null, null);
        ReadBookActivity activity = Robolectric.buildActivity(ReadBookActivity.class).setup().get();
        shadowOf(activity).clickMenuItem(R.id.menu_highlight_rule);
        shadowOf(Looper.getMainLooper()).idle();
        HighlightRuleDialog dialog = (HighlightRuleDialog) activity.getSupportFragmentManager().findFragmentByTag("highlightRuleDialog");
        assertEquals("", dialog.patternEdit.getText().toString());
        assertFalse(dialog.regexCheck.isChecked());
        assertEquals("[{\"textColor\":\"#000000\",\"backgroundColor\":\"#FFEB3B\"}]", dialog.styleEdit.getText().toString());

        dialog.patternEdit.setText("hero");
        dialog.regexCheck.setChecked(true);
        dialog.scopeEdit.setText("book");
        LinearLayout layout = (LinearLayout) dialog.requireView();
        layout.getChildAt(layout.getChildCount() - 1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        HighlightRule rule = AppDatabaseProvider.get().highlightRuleDao().get(1);
        assertEquals("hero", rule.pattern);
        assertTrue(rule.isRegex);
        assertEquals("book", rule.scope);
        assertFalse(dialog.isAdded());
    }
}
