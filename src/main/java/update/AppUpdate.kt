/*
 * Supplies the update checker lazily, returning the AppUpdateGitHub object on first read, and
 * defines the UpdateInfo value that a check yields; its download URL may be null.
 */
package update

import coroutine.Coroutine
import io.legado.app.help.update.AppUpdateGitHub
import kotlinx.coroutines.CoroutineScope

/** The app's update checker and what a check finds. */
object AppUpdate {
    @JvmField
    val checker: Lazy<AppUpdateChecker> = lazy { AppUpdateGitHub }

    data class UpdateInfo(val tagName: String, val updateLog: String, val downloadUrl: String?)
}

interface AppUpdateChecker {
    /** Looks up the newest release; the task's result is an [AppUpdate.UpdateInfo]. */
    fun check(scope: CoroutineScope): Coroutine<AppUpdate.UpdateInfo>
}
