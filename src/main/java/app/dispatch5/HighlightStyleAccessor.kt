/*
 * Maps a numeric code to one channel of HighlightStyle, so the same class serves as getter, setter
 * or tuner depending on its code. toggle returns a copy and leaves the given style unchanged. tune
 * needs the panel fragment; the one-argument constructor leaves it null, so tune then does
 * nothing.
 */
package app.dispatch5

import com.legado.app.release.R
import io.legado.app.help.HighlightStyle
import io.legado.app.help.HighlightStyleDefaults

/**
 * Reads or switches one channel of a highlight style, by code: 1/8 fill, 17/18 text colour,
 * 19/20 bold, 2/3 italic, 4/5 underline, 7/9 strike, 10/11 box, 12/13 emphasis, 14/15 shadow
 * (getter/setter). Bound to the panel, code 6 tunes the underline offset and 16 the pill padding.
 */
class HighlightStyleAccessor(private val fragment: HighlightStyleFragment?, private val code: Int) {

    constructor(code: Int) : this(null, code)

    /**
     * Code 14, and any code not listed, reads shadowEnabled. Text colour has no flag of its own,
     * so any non-zero colour counts as on.
     */
    fun enabled(style: HighlightStyle): Boolean = when (code) {
        1 -> style.fillEnabled
        17 -> style.textColor != 0
        19 -> style.bold
        2 -> style.italic
        4 -> style.underlineEnabled
        7 -> style.strikeEnabled
        10 -> style.boxEnabled
        12 -> style.emphasisEnabled
        else -> style.shadowEnabled
    }

    /**
     * 15, and any code not listed, switches the shadow. Turning text colour on sets the default
     * colour, and turning it off sets 0, which enabled reads as off.
     */
    fun toggle(style: HighlightStyle, on: Boolean): HighlightStyle = when (code) {
        8 -> style.copy(fillEnabled = on)
        18 -> style.copy(textColor = if (on) HighlightStyleDefaults.TEXT_COLOR else 0)
        20 -> style.copy(bold = on)
        3 -> style.copy(italic = on)
        5 -> style.copy(underlineEnabled = on)
        9 -> style.copy(strikeEnabled = on)
        11 -> style.copy(boxEnabled = on)
        13 -> style.copy(emphasisEnabled = on)
        else -> style.copy(shadowEnabled = on)
    }

    /** Opens this channel's tune dialog. */
    fun tune() {
        val panel = fragment ?: return
        if (code == 6) {
            panel.textSizePickerDialog(R.string.highlight_underline_adjust, panel.currentStyle.underlineOffset) {
                panel.applyStyle(panel.currentStyle.copy(underlineOffset = it))
            }
        } else {
            // Any code other than 6 edits the pill padding, which is stored as a scale but edited
            // as a percent: a scale of 0.25 shows as 25, an entry of 30 stores 0.3, and a null
            // result stores null.
            panel.textSizePickerDialog(R.string.highlight_pill_padding, panel.currentStyle.resolvedPillPaddingScale * 100f) {
                panel.applyStyle(panel.currentStyle.copy(pillPaddingScale = it?.div(100f)))
            }
        }
    }
}
