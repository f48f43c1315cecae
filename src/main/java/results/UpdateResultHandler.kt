/*
 * Runs as a coroutine callback whose value is an AppUpdate.UpdateInfo and builds an AlertDialog
 * with the fragment's context. When there is no download URL, the dialog offers only OK. When
 * there is one, Download starts the service with the URL and a file name, and Cancel closes the
 * dialog.
 */
package results

import android.content.Intent
import androidx.appcompat.app.AlertDialog
import com.legado.app.release.R
import io.legado.app.service.DownloadService
import androidx.fragment.app.Fragment
import kotlinx.coroutines.CoroutineScope
import update.AppUpdate

/** Shows the release that an update check found: its tag as the title and its notes; its download starts DownloadService. */
class UpdateResultHandler(val fragment: Fragment, val continuation: Any?, val kind: Int) :
    (CoroutineScope, Any?) -> Unit {
    override fun invoke(scope: CoroutineScope, value: Any?) {
        // The value must be an UpdateInfo, or this cast throws.
        val info = value as AppUpdate.UpdateInfo
        // requireContext throws if the fragment is no longer attached.
        val context = fragment.requireContext()
        val builder = AlertDialog.Builder(context).setTitle(info.tagName).setMessage(info.updateLog)
        val url = info.downloadUrl
        if (url.isNullOrEmpty()) {
            builder.setPositiveButton(android.R.string.ok, null)
        } else {
            // The file name is the text after the URL's last slash: a URL ending in
            // /app-release.apk gives app-release.apk, and a URL with no slash is used whole.
            builder.setPositiveButton(R.string.download) { _, _ ->
                context.startService(Intent(context, DownloadService::class.java)
                    .putExtra("url", url).putExtra("fileName", url.substringAfterLast('/')))
            }.setNegativeButton(android.R.string.cancel, null)
        }
        builder.show()
    }
}
