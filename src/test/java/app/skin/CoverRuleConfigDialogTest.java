package app.skin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.preference.PreferenceManager;

import com.legado.app.release.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ui.binding2.DialogCoverRuleConfigBinding;

@RunWith(RobolectricTestRunner.class)
public class CoverRuleConfigDialogTest {
    private final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);

    private CoverRuleConfigDialog open() {
        prefs.edit().putString("coverRule", "{\"enable\":true,\"searchUrl\":\"https://covers.test/?q={{key}}\",\"coverRule\":\"img@src\"}").commit();
        activity.setTheme(R.style.AppTheme);
        CoverRuleConfigDialog dialog = new CoverRuleConfigDialog();
        dialog.show(activity.getSupportFragmentManager(), "cover");
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    private void click(CoverRuleConfigDialog dialog, android.view.View button) {
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isAdded());
    }

    @Test
    public void opensWithTheStoredRuleAndSavesAChange() throws Exception {
        CoverRuleConfigDialog dialog = open();
        DialogCoverRuleConfigBinding binding = dialog.getBinding();
        assertTrue(binding.cbEnable.isChecked());
        assertEquals("https://covers.test/?q={{key}}", binding.editSearchUrl.getText().toString());
        assertEquals("img@src", binding.editCoverUrlRule.getText().toString());
        binding.cbEnable.setChecked(false);
        binding.editCoverUrlRule.setText("a.cover@href");
        click(dialog, binding.saveButton);
        JSONObject stored = new JSONObject(prefs.getString("coverRule", null));
        assertFalse(stored.getBoolean("enable"));
        assertEquals("a.cover@href", stored.getString("coverRule"));
        assertEquals("https://covers.test/?q={{key}}", stored.getString("searchUrl"));
    }

    @Test
    public void anIncompleteRuleIsNotSaved() {
        CoverRuleConfigDialog dialog = open();
        dialog.getBinding().editSearchUrl.setText(" ");
        dialog.getBinding().saveButton.performClick();
        assertTrue(dialog.isAdded());
        assertTrue(prefs.getString("coverRule", "").contains("covers.test"));
    }

    @Test
    public void deleteRemovesTheRule() {
        CoverRuleConfigDialog dialog = open();
        click(dialog, dialog.getBinding().deleteButton);
        assertNull(prefs.getString("coverRule", null));
    }

    @Test
    public void cancelLeavesTheRule() {
        CoverRuleConfigDialog dialog = open();
        dialog.getBinding().editCoverUrlRule.setText("changed");
        click(dialog, dialog.getBinding().cancelButton);
        assertTrue(prefs.getString("coverRule", "").contains("img@src"));
    }
}
