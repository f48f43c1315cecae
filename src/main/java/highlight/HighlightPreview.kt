/*
 * colorOf picks one HighlightStyle colour by the channel code given at construction.
 */
package highlight

import io.legado.app.help.HighlightStyle

/**
 * The colour a highlight channel shows in its swatch, by code: 4 bold, 5 italic (none), 6 underline,
 * 7 strike, 8 box, 9 emphasis, 10 fill, 11 shadow, 12 text colour; 0 when it has none.
 */
class HighlightPreview(private val code: Int) {
    /**
     * Codes outside 6 to 12, such as 4 or 5, give null, and the elvis turns any null into 0.
     */
    fun colorOf(style: HighlightStyle): Int = when (code) {
        6 -> style.underlineColor
        7 -> style.strikeColor
        8 -> style.boxColor
        9 -> style.emphasisColor
        10 -> style.fill
        11 -> style.shadowColor
        12 -> style.textColor
        else -> null
    } ?: 0
}
