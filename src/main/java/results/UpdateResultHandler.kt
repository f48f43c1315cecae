package results

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import kotlinx.coroutines.CoroutineScope
import update.AppUpdate

/** Shows the release that an update check found: its tag as the title and its notes. */
class UpdateResultHandler(val fragment: Fragment, val continuation: Any?, val kind: Int) :
    (CoroutineScope, Any?) -> Unit {
    override fun invoke(scope: CoroutineScope, value: Any?) {
        val info = value as AppUpdate.UpdateInfo
        AlertDialog.Builder(fragment.requireContext())
            .setTitle(info.tagName)
            .setMessage(info.updateLog)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }
}
