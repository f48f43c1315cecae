/*
 * Runs one skin operation, chosen by kind, on the skin folder named skinName under the bottom bar
 * skin directory. The companion's isValid and zip are shared by all kinds. zip refuses an invalid
 * folder, and the Result kinds catch that refusal along with any IO error.
 */
package aq

import app.theme.AppConfigHolder
import io.AppConfig
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.OutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The IO work on one skin of the skin folder. Kind 9: checks it and, if valid, makes it the
 * bottom bar's skin (Boolean); 10: its zipped bytes; 12: a zip file of it, for sharing (both a
 * Result that fails for an invalid skin). A zip holds the skin's folder with its icons.
 */
class SkinCheckBlock(
    private val skinName: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        val dir = File(AppConfig.getBottomBarSkinDir(), skinName)
        return when (kind) {
            // An empty name is accepted and stored without a file check; a valid folder is stored;
            // an invalid one returns false and changes nothing.
            9 -> (skinName.isEmpty() || isValid(dir)).also { if (it) AppConfig.setBottomBarSkin(skinName) }
            10 -> runCatching { ByteArrayOutputStream().also { zip(dir, it) }.toByteArray() }
            else -> runCatching {
                File(AppConfigHolder.getContext().cacheDir, "$skinName.zip").also { file ->
                    file.outputStream().use { zip(dir, it) }
                }
            }
        }
    }

    companion object {
        /** A skin's icons, in the bottom bar's order, named after the built-in ones they replace. */
        @JvmField
        val ICONS = listOf("ic_bottom_books.png", "ic_bottom_explore.png", "ic_bottom_rss_feed.png", "ic_bottom_person.png")

        /** A skin is valid when its folder holds each of the icons. */
        fun isValid(dir: File) = ICONS.all { File(dir, it).isFile }

        private fun zip(dir: File, out: OutputStream) {
            check(isValid(dir)) { "not a skin: $dir" }
            ZipOutputStream(out).use { zip ->
                dir.listFiles()!!.filter { it.isFile }.forEach { file ->
                    zip.putNextEntry(ZipEntry("${dir.name}/${file.name}"))
                    file.inputStream().use { it.copyTo(zip) }
                }
            }
        }
    }
}
