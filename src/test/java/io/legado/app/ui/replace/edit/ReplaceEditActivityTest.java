/*
 * Robolectric test of ReplaceEditActivity. An intent from CommonHelper.newReplaceEditIntent fills
 * the pattern, regex box and scope. The last button in the pattern's row saves a ReplaceRule
 * through AppDatabaseProvider and finishes the screen, and a second intent for the saved id loads
 * that rule back into the fields.
 */
package io.legado.app.ui.replace.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.util2.CommonHelper;
import database.AppDatabaseProvider;
import io.legado.app.data.entities.ReplaceRule;

@RunWith(RobolectricTestRunner.class)
public class ReplaceEditActivityTest {

    @Test
    public void extrasFillTheFieldsAndSaveStoresTheRule() throws Exception {
        // Clears the static database field through reflection, so this test opens a new database
        // instead of one left by an earlier test.
        java.lang.reflect.Field field = AppDatabaseProvider.class.getDeclaredField("database");
        field.setAccessible(true);
        field.set(null, null);
        Context context = RuntimeEnvironment.getApplication();
        ReplaceEditActivity activity = Robolectric.buildActivity(ReplaceEditActivity.class,
                CommonHelper.newReplaceEditIntent(context, 5, "a+", "book", 2)).setup().get();
        assertEquals("a+", activity.patternEdit.getText().toString());
        assertFalse(activity.regexCheck.isChecked());
        assertEquals("book", activity.scopeEdit.getText().toString());

        activity.patternEdit.setText("b+");
        activity.regexCheck.setChecked(true);
        LinearLayout layout = (LinearLayout) activity.patternEdit.getParent();
        ((Button) layout.getChildAt(layout.getChildCount() - 1)).performClick();
        assertTrue(activity.isFinishing());
        // In the new database the first saved rule gets id 1, even though the intent passed 5.
        ReplaceRule rule = AppDatabaseProvider.get().replaceRuleDao().findById(1);
        assertEquals("b+", rule.pattern);
        assertTrue(rule.isRegex);
        assertEquals("book", rule.scope);

        ReplaceEditActivity again = Robolectric.buildActivity(ReplaceEditActivity.class,
                CommonHelper.newReplaceEditIntent(context, 1, null, null, 4 | 16)).setup().get();
        assertEquals("b+", again.patternEdit.getText().toString());
        assertTrue(again.regexCheck.isChecked());
    }
}
