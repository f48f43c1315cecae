/*
 * Runs as a coroutine body. On the IO dispatcher it lists the skin folders by name and decodes
 * each folder's icon files. Back on the caller's context it replaces the activity's skins map and
 * gives the adapter a list headed by the default entry.
 */
package loader

import android.graphics.BitmapFactory
import app.skin.BottomBarSkinAdapter
import app.skin.SkinItem
import aq.SkinCheckBlock
import io.AppConfig
import io.legado.app.ui.config.BottomBarSkinActivity
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the skin list (kind 2): reads each skin folder's icons on the IO thread, then shows the
 * default skin and every skin found, by name, with their icons as previews.
 */
class SkinLoader(
    private val activity: BottomBarSkinActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val previews = withContext(Dispatchers.IO) {
            // listFiles gives null for a missing or unreadable folder; orEmpty turns that into no
            // skins, so only the default entry is shown.
            val dirs = AppConfig.getBottomBarSkinDir().listFiles { file -> file.isDirectory }.orEmpty()
            // associate keeps the sorted order; icons that fail to decode (decodeFile gives null)
            // are dropped, so a preview list can be shorter than ICONS.
            dirs.sortedBy { it.name }.associate { dir ->
                dir.name to SkinCheckBlock.ICONS.mapNotNull { BitmapFactory.decodeFile(File(dir, it).path) }
            }
        }
        // Clearing before putAll drops skins whose folders are gone since the last load.
        activity.skins.clear()
        activity.skins.putAll(previews)
        // The blank-named item always comes first and is the only one flagged true.
        val items = listOf(SkinItem("", true)) + previews.keys.map { SkinItem(it, false) }
        (activity.adapter.value as BottomBarSkinAdapter).setItems(items)
    }
}
