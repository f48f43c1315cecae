/*
 * Each suspend method runs a SkinCheckBlock for the same skin name on the IO dispatcher, casts its
 * result to the type it expects, then acts on it: restarting the apply job, passing bytes to the
 * activity's export launcher, or sharing a file. A failed check always ends in the invalid-skin
 * toast.
 */
package app.skin

import androidx.lifecycle.lifecycleScope
import aq.SkinCheckBlock
import com.legado.app.release.R
import com.jeremyliao.liveeventbus.LiveEventBus
import io.legado.app.ui.config.BottomBarSkinActivity
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import loader.SkinLoader
import app.util.FontDialogs
import zs.ShareUtils

/**
 * 单个底栏皮肤的三种操作：应用、通过启动器导出字节、以 zip 分享文件。
 *
 * 耗时部分在 IO 线程执行，结果无效时提示皮肤无效。
 */
internal class BottomBarSkinApplier(
    private val activity: BottomBarSkinActivity,
    private val skinName: String
) {

    suspend fun applySkin() {
        // The block's result is cast to Boolean, and false only shows the toast.
        val isValid = withContext(
            Dispatchers.IO,
            SkinCheckBlock(skinName, null, 9)
        ) as Boolean
        if (isValid) {
            // Tells the "bottomBarSkin" listeners that the skin changed, before the list reloads.
            LiveEventBus.get<String>("bottomBarSkin").post("")
            // 取消上一次的应用任务后重新启动
            activity.skinApplyJob?.cancel()
            activity.skinApplyJob = activity.lifecycleScope.launch(block = SkinLoader(activity, null, 2))
        } else {
            FontDialogs.toast(activity, R.string.bottom_bar_skin_invalid)
        }
    }

    suspend fun loadSkinBytes() {
        // A failed Result becomes null through getOrNull, which selects the toast branch.
        val bytes = (withContext(
            Dispatchers.IO,
            SkinCheckBlock(skinName, null, 10)
        ) as Result<ByteArray>).getOrNull()
        if (bytes == null) {
            FontDialogs.toast(activity, R.string.bottom_bar_skin_invalid)
        } else {
            activity.exportLauncher.launch(SkinPayload(skinName, 0, bytes))
        }
    }

    suspend fun exportSkinFile() {
        // Here the Result carries a File, which is shared with the zip MIME type.
        val src = (withContext(
            Dispatchers.IO,
            SkinCheckBlock(skinName, null, 12)
        ) as Result<File>).getOrNull()
        if (src == null) {
            FontDialogs.toast(activity, R.string.bottom_bar_skin_invalid)
        } else {
            ShareUtils.shareFile(activity, src, "application/zip")
        }
    }
}
