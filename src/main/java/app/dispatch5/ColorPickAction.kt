/*
 * Runs on a swatch tap. It reads the channel's colour from the fragment's current style and shows
 * a dialog with an EditText filled in #AARRGGBB form. On OK it applies a copy of the style with
 * the parsed colour through applyStyle. Every code other than 0 and 1 acts on the fill colour, and
 * the neutral button hands off to clear.
 */
package app.dispatch5

import android.app.AlertDialog
import android.graphics.Color
import android.widget.EditText
import com.legado.app.release.R

/**
 * The colour picker of a highlight channel, by code: 0 underline, 1 shadow, 2 fill. It asks for a
 * colour as #RRGGBB or #AARRGGBB; "clear" drops the colour through the panel's clear action.
 */
class ColorPickAction(private val fragment: HighlightStyleFragment, private val code: Int) : () -> Unit {

    override fun invoke() {
        val style = fragment.currentStyle
        val color = when (code) {
            0 -> style.underlineColor
            1 -> style.shadowColor
            else -> style.backgroundColor
        }
        val input = EditText(fragment.requireContext())
        // %08X prints all four bytes, so opaque red 0xFFFF0000 shows as "#FFFF0000"; a null colour
        // leaves the field empty.
        input.setText(color?.let { "#%08X".format(it) } ?: "")
        AlertDialog.Builder(fragment.requireContext())
            .setView(input)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                val picked = runCatching { Color.parseColor(input.text.toString().trim()) }.getOrNull() ?: return@setPositiveButton
                // The style is read again here, so changes applied while the dialog was open are
                // kept.
                val current = fragment.currentStyle
                fragment.applyStyle(
                    when (code) {
                        0 -> current.copy(underlineColor = picked)
                        1 -> current.copy(shadowColor = picked)
                        else -> current.copy(backgroundColor = picked)
                    }
                )
            }
            .setNeutralButton(R.string.highlight_clear_color) { _, _ -> clear() }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    /** Clears this channel's colour (HighlightMenuAction 3 underline, 2 shadow, 1 fill). */
    fun clear() {
        HighlightMenuAction(fragment, 3 - code).invoke()
    }
}
