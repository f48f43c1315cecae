/*
 * A mixin for fragments. selectFont lists the .ttf, .otf and .ttc files in the app's external font
 * folder, sorted by name, optionally after a system-font entry. It passes the chosen path to
 * onFontSelected. The implementer must be a Fragment, because the context comes from casting this.
 */
package app.dispatch5

import android.app.AlertDialog
import androidx.fragment.app.Fragment
import com.legado.app.release.R
import java.io.File

/** Picks a font file from the app's font folder, or (when allowed) the system font. */
interface FontPicker {
    val fontPath: String

    fun onFontSelected(path: String)

    fun selectFont(current: String?, titleRes: Int, allowSystemFont: Boolean) {
        val context = (this as Fragment).requireContext()
        // getExternalFilesDir and listFiles can both return null; either case gives an empty list.
        // Extensions are compared in lower case, so "A.TTF" counts.
        val fonts = context.getExternalFilesDir("font")?.listFiles { f: File ->
            f.isFile && f.name.substringAfterLast('.').lowercase() in setOf("ttf", "otf", "ttc")
        }?.sortedBy { it.name }.orEmpty()
        // The system font is the empty path "", placed first.
        val paths = (if (allowSystemFont) listOf("") else emptyList()) + fonts.map { it.absolutePath }
        val names = paths.map { if (it.isEmpty()) context.getString(R.string.default_font) else File(it).name }
        // The checked row is the index of current, with null mapped to "" so it selects the system
        // entry; a path not in the list gives -1, nothing checked.
        AlertDialog.Builder(context)
            .setTitle(titleRes)
            .setSingleChoiceItems(names.toTypedArray(), paths.indexOf(current ?: "")) { dialog, which ->
                dialog.dismiss()
                onFontSelected(paths[which])
            }
            .show()
    }
}
