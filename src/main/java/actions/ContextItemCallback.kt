/*
 * Handles one choice from a skin's long-press menu. Index 0 asks for a new name and renames the
 * skin folder, 1 and 2 start BottomBarSkinApplier work on the activity's lifecycle scope, and any
 * other index deletes the folder. Renames and deletes go through change, which does the file work
 * on the IO dispatcher and then runs SkinLoader so the list shows the new folder state.
 */
package actions

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.widget.EditText
import androidx.lifecycle.lifecycleScope
import app.skin.BottomBarSkinApplier
import com.legado.app.release.R
import io.AppConfig
import io.legado.app.ui.config.BottomBarSkinActivity
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import loader.SkinLoader

/**
 * A selector's choice; kind 4: the skin list's long-press menu on a skin: edit (rename it), export,
 * share or delete it.
 */
class ContextItemCallback(
    private val context: Context,
    private val kind: Int,
    private val skinName: String
) : (DialogInterface, Int) -> Unit {

    override fun invoke(dialog: DialogInterface, index: Int) {
        // context must be a BottomBarSkinActivity, or this cast throws.
        val activity = context as BottomBarSkinActivity
        val applier = BottomBarSkinApplier(activity, skinName)
        when (index) {
            0 -> {
                val input = EditText(activity).apply { setText(skinName) }
                AlertDialog.Builder(activity).setTitle(R.string.edit).setView(input)
                    .setPositiveButton(android.R.string.ok) { _, _ -> change(activity) { rename(input.text.toString()) } }
                    .setNegativeButton(android.R.string.cancel, null)
                    .show()
            }
            // The work is launched on the lifecycle scope, so it is cancelled if the activity is
            // destroyed.
            1 -> activity.lifecycleScope.launch { applier.loadSkinBytes() }
            2 -> activity.lifecycleScope.launch { applier.exportSkinFile() }
            else -> change(activity) { File(AppConfig.getBottomBarSkinDir(), skinName).deleteRecursively() }
        }
    }

    private fun rename(newName: String) {
        val dir = AppConfig.getBottomBarSkinDir()
        // renameTo returns false if the move fails, for example when the target name already
        // exists. The stored skin setting changes only after a successful rename of the selected
        // skin: renaming the selected "blue" to "navy" stores "navy".
        if (File(dir, skinName).renameTo(File(dir, newName)) && AppConfig.getBottomBarSkin() == skinName) {
            AppConfig.setBottomBarSkin(newName)
        }
    }

    /** Changes the skin folder on the IO thread, then reloads the list. */
    private fun change(activity: BottomBarSkinActivity, work: () -> Unit) {
        activity.lifecycleScope.launch {
            withContext(Dispatchers.IO) { work() }
            // This line runs after withContext has returned, so the reload reads the folder as it
            // is after the change.
            SkinLoader(activity, null, 2).invoke(this)
        }
    }
}
