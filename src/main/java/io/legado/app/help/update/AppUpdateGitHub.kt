/*
 * Fetches the release list from a configured URL and turns the first eligible release into update
 * info; it throws an exception when no URL is set, no release qualifies or the release matches the
 * installed version.
 */
package io.legado.app.help.update

import androidx.preference.PreferenceManager
import app.theme.AppConfigHolder
import coroutine.Coroutine
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.json.JSONArray
import update.AppUpdate
import update.AppUpdateChecker
import java.net.URL

/**
 * Checks the releases list (a JSON array of releases, newest first, at the URL that the
 * "updateReleasesUrl" setting names) for a release newer than the installed version.
 */
object AppUpdateGitHub : AppUpdateChecker {

    override fun check(scope: CoroutineScope) = find(scope, false)

    fun checkBeta(scope: CoroutineScope) = find(scope, true)

    private fun find(scope: CoroutineScope, beta: Boolean): Coroutine<AppUpdate.UpdateInfo> =
        Coroutine(scope, Dispatchers.Main, CoroutineStart.DEFAULT, Dispatchers.IO, null) {
            val context = AppConfigHolder.getContext()
            val url = PreferenceManager.getDefaultSharedPreferences(context)
                .getString("updateReleasesUrl", null) ?: throw IllegalStateException("No update source set")
            val releases = JSONArray(URL(url).readText())
            // check skips prereleases and checkBeta includes them: for the list [2.0-beta marked
            // prerelease, 1.9], check picks 1.9 and checkBeta picks 2.0-beta.
            val release = (0 until releases.length()).map { releases.getJSONObject(it) }
                .firstOrNull { beta || !it.optBoolean("prerelease") }
                ?: throw IllegalStateException("No release found")
            val tag = release.getString("tag_name")
            val installed = context.packageManager.getPackageInfo(context.packageName, 0).versionName
            // Only an exact match counts as current, after one leading v is dropped from each
            // side, so v1.9 against an installed 1.9 stops here; a null installed name never
            // matches.
            if (tag.removePrefix("v") == installed?.removePrefix("v")) {
                throw IllegalStateException("Already the latest version")
            }
            val assets = release.optJSONArray("assets")
            // Only the first asset's browser_download_url is offered; it is an empty string when
            // that key is missing, and null when there are no assets.
            val download = if (assets != null && assets.length() > 0) {
                assets.getJSONObject(0).optString("browser_download_url")
            } else null
            AppUpdate.UpdateInfo(tag, release.optString("body"), download)
        }
}
