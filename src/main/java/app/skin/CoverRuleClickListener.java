/*
 * Each dialog button gets its own instance with a kind. Saving checks the two text fields and
 * writes the rule as one JSON string under PREF_KEY. Every path except an incomplete form then
 * closes the dialog.
 */
package app.skin;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import androidx.preference.PreferenceManager;

import com.legado.app.release.R;

import org.json.JSONException;
import org.json.JSONObject;

import app.ui.binding2.DialogCoverRuleConfigBinding;

/** The cover rule dialog's buttons: 0 cancels, 1 stores the rule, 2 deletes it. */
public final class CoverRuleClickListener implements View.OnClickListener {
    /** The preference holding the cover rule as JSON: enable, searchUrl, coverRule. */
    public static final String PREF_KEY = "coverRule";

    public final CoverRuleConfigDialog dialog;
    public final int kind;

    public CoverRuleClickListener(CoverRuleConfigDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(dialog.requireContext());
        if (kind == 1) {
            DialogCoverRuleConfigBinding binding = dialog.getBinding();
            String searchUrl = binding.editSearchUrl.getText().toString().trim();
            String coverRule = binding.editCoverUrlRule.getText().toString().trim();
            // Both fields are trimmed first, so input made only of spaces counts as empty. The
            // toast shows and the dialog stays open.
            if (searchUrl.isEmpty() || coverRule.isEmpty()) {
                Toast.makeText(dialog.requireContext(), R.string.cover_rule_incomplete, Toast.LENGTH_SHORT).show();
                return;
            }
            try {
                // For example, a checked box with fields a and b stores an object with enable
                // true, searchUrl a and coverRule b.
                JSONObject rule = new JSONObject().put("enable", binding.cbEnable.isChecked())
                        .put("searchUrl", searchUrl).put("coverRule", coverRule);
                prefs.edit().putString(PREF_KEY, rule.toString()).apply();
            } catch (JSONException e) {
                // The checked JSONException is rethrown unchecked, since onClick cannot declare
                // it.
                throw new IllegalStateException(e);
            }
        } else if (kind == 2) {
            // Removing the key leaves no rule at all; apply writes in the background, so the
            // dialog can close at once.
            prefs.edit().remove(PREF_KEY).apply();
        }
        // Kind 0, and any unknown kind, only closes the dialog. Dismissing with state loss allowed
        // avoids the exception a plain dismiss throws after the state is saved.
        dialog.dismissAllowingStateLoss();
    }
}
