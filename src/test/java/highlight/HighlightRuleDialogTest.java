/*
 * Drives the highlight-rule dialog from the reader's menu under Robolectric. pick opens the
 * chooser and returns the dialog fragment, and save taps the dialog's last child. The test checks
 * that a new rule is stored as row 1, and that choosing it again edits that same row instead of
 * adding another. The provider's static database is cleared first so that ids start from 1.
 */
package highlight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.widget.LinearLayout;


import com.legado.app.release.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import database.AppDatabaseProvider;
import io.legado.app.data.entities.HighlightRule;
import io.legado.app.ui.book.read.ReadBookActivity;

@RunWith(RobolectricTestRunner.class)
public class HighlightRuleDialogTest {

    /** Taps the read menu's "Highlight rule" and this row of its chooser (0: "New rule"). */
    private static HighlightRuleDialog pick(ReadBookActivity activity, int row) {
        shadowOf(activity).clickMenuItem(R.id.menu_highlight_rule);
        // The chooser is a plain AlertDialog list. Idling the main looper after the click lets the
        // fragment transaction commit before the fragment is looked up by its tag.
        shadowOf(((AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(row);
        shadowOf(Looper.getMainLooper()).idle();
        return (HighlightRuleDialog) activity.getSupportFragmentManager().findFragmentByTag("highlightRuleDialog");
    }

    private static void save(HighlightRuleDialog dialog) {
        LinearLayout layout = (LinearLayout) dialog.requireView();
        // Relies on the save button being the last child of the dialog's root LinearLayout.
        // Reordering the layout changes which view gets clicked.
        layout.getChildAt(layout.getChildCount() - 1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theEditedRuleIsSavedAndReopenedFromTheChooser() throws Exception {
        java.lang.reflect.Field field = AppDatabaseProvider.class.getDeclaredField("database");
        field.setAccessible(true);
        field.set(null, null);
        ReadBookActivity activity = Robolectric.buildActivity(ReadBookActivity.class).setup().get();
        HighlightRuleDialog dialog = pick(activity, 0);
        assertEquals("", dialog.patternEdit.getText().toString());
        assertFalse(dialog.regexCheck.isChecked());
        // A new rule starts with an empty pattern, plain-text matching and one default style
        // entry.
        assertEquals("[{\"textColor\":\"#000000\",\"backgroundColor\":\"#FFEB3B\"}]", dialog.styleEdit.getText().toString());

        dialog.patternEdit.setText("hero");
        dialog.regexCheck.setChecked(true);
        dialog.scopeEdit.setText("book");
        save(dialog);
        HighlightRule rule = AppDatabaseProvider.get().highlightRuleDao().get(1);
        assertEquals("hero", rule.pattern);
        assertTrue(rule.isRegex);
        assertEquals("book", rule.scope);
        // Saving also dismisses the dialog, so it is no longer attached to the activity.
        assertFalse(dialog.isAdded());

        // The stored rule, picked by its pattern, is loaded by its id, and its save changes that row.
        HighlightRuleDialog stored = pick(activity, 1);
        // The stored rule loads asynchronously. This polls up to 100 times at 20 ms, about two
        // seconds in all, idling the looper each round so posted UI updates run. It stops as soon
        // as ruleLoaded is set.
        for (int i = 0; i < 100 && !stored.ruleLoaded; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("hero", stored.patternEdit.getText().toString());
        stored.patternEdit.setText("heroes");
        save(stored);
        // A single row after the second save shows the edit updated id 1 rather than inserting a
        // new rule.
        assertEquals(1, AppDatabaseProvider.get().highlightRuleDao().getAll().size());
        assertEquals("heroes", AppDatabaseProvider.get().highlightRuleDao().get(1).pattern);
    }
}
