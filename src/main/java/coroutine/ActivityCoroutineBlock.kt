/*
 * A suspend block that, on the IO dispatcher, reads the zip behind the uri entry by entry into the
 * bottom-bar skin directory. It creates folders as needed and overwrites files of the same name. A
 * failure is logged and stops the unpacking, and entries already written stay on disk. Back in the
 * caller's context, SkinLoader then runs with the same scope.
 */
package coroutine

import android.net.Uri
import io.AppConfig
import io.legado.app.ui.config.BottomBarSkinActivity
import java.io.File
import java.util.zip.ZipInputStream
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import loader.SkinLoader
import util.AppLog

/** Kind 4: unpacks a chosen skin zip into the skin folder on the IO thread, then reloads the list. */
class ActivityCoroutineBlock(
    private val activity: BottomBarSkinActivity,
    private val uri: Uri,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO) {
            val root = AppConfig.getBottomBarSkinDir()
            runCatching {
                ZipInputStream(activity.contentResolver.openInputStream(uri)).use { zip ->
                    generateSequence { zip.nextEntry }.forEach { entry ->
                        val file = File(root, entry.name)
                        if (entry.isDirectory) {
                            file.mkdirs()
                        } else {
                            // Parents are created first because a zip may list a file before its
                            // folder entry, or have no folder entry at all.
                            file.parentFile!!.mkdirs()
                            // copyTo stops at the end of the current entry, because the zip stream
                            // reports end of data there.
                            file.outputStream().use { zip.copyTo(it) }
                        }
                    }
                }
            }.onFailure { AppLog.logError("import skin $uri", it) }
        }
        // Runs after withContext returns, even when the import failed, because runCatching keeps
        // the error from propagating.
        SkinLoader(activity, null, 2).invoke(scope)
    }
}
