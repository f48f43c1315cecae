/*
 * Reads a JSON rule from the default shared preferences under CoverRuleClickListener.PREF_KEY and
 * copies its enable flag, search URL and cover rule into the dialog's binding, running as a
 * suspend block that takes a coroutine scope.
 */
package app.skin

import androidx.preference.PreferenceManager
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject
import kotlin.coroutines.Continuation

/** Fills the cover rule dialog's fields from the stored rule, if one is stored. */
class CoverRuleLoadBlock(
    private val dialog: CoverRuleConfigDialog,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val prefs = PreferenceManager.getDefaultSharedPreferences(dialog.requireContext())
        // With no stored rule the method returns here, and the fields keep whatever they already
        // show.
        val json = prefs.getString(CoverRuleClickListener.PREF_KEY, null) ?: return
        val rule = JSONObject(json)
        val binding = dialog.getBinding()
        // The opt getters give false or an empty string for a missing key, so a stored rule
        // without a key clears that field.
        binding.cbEnable.isChecked = rule.optBoolean("enable")
        binding.editSearchUrl.setText(rule.optString("searchUrl"))
        binding.editCoverUrlRule.setText(rule.optString("coverRule"))
    }
}
