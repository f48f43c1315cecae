/*
 * Turns an integer action code into either the highlight style option list or a single style reset
 * on the owning fragment. The object is itself a no-argument function, so the code to run is fixed
 * when it is built and only chosen when invoke is called. Code 0 builds a fresh list of
 * HighlightOption entries, each pairing a string resource with two accessors and a preview. Codes
 * 1 to 3 and every other value each copy fragment.currentStyle with some fields cleared and pass
 * the copy to fragment.applyStyle, so each of these depends on currentStyle being set on the
 * fragment.
 */
package app.dispatch5

import com.legado.app.release.R
import highlight.HighlightPreview

class HighlightMenuAction(val fragment: HighlightStyleFragment, val action: Int) : () -> Any {
    /**
     * The return type is Any because code 0 returns the option list while the other branches
     * return whatever applyStyle returns.
     */
    override fun invoke(): Any {
        return when (action) {
            // Options are built positionally; only the background color, underline and shadow
            // entries take a ColorPickAction bound to this fragment, and only background color and
            // underline also take the fragment-bound accessor.
            0 -> listOf(
                HighlightOption(
                    R.string.highlight_bg_color,
                    8101,
                    true,
                    HighlightStyleAccessor(1),
                    HighlightStyleAccessor(8),
                    HighlightPreview(10),
                    ColorPickAction(fragment, 2),
                    HighlightStyleAccessor(fragment, 16)
                ),
                HighlightOption(
                    R.string.highlight_text_color,
                    8102,
                    false,
                    HighlightStyleAccessor(17),
                    HighlightStyleAccessor(18),
                    HighlightPreview(12)
                ),
                HighlightOption(
                    R.string.highlight_bold,
                    -1,
                    false,
                    HighlightStyleAccessor(19),
                    HighlightStyleAccessor(20),
                    HighlightPreview(4)
                ),
                HighlightOption(
                    R.string.highlight_italic,
                    -1,
                    false,
                    HighlightStyleAccessor(2),
                    HighlightStyleAccessor(3),
                    HighlightPreview(5)
                ),
                HighlightOption(
                    R.string.highlight_underline,
                    8103,
                    false,
                    HighlightStyleAccessor(4),
                    HighlightStyleAccessor(5),
                    HighlightPreview(6),
                    ColorPickAction(fragment, 0),
                    HighlightStyleAccessor(fragment, 6)
                ),
                HighlightOption(
                    R.string.highlight_strike,
                    8104,
                    false,
                    HighlightStyleAccessor(7),
                    HighlightStyleAccessor(9),
                    HighlightPreview(7)
                ),
                HighlightOption(
                    R.string.highlight_box,
                    8105,
                    false,
                    HighlightStyleAccessor(10),
                    HighlightStyleAccessor(11),
                    HighlightPreview(8)
                ),
                HighlightOption(
                    R.string.highlight_emphasis,
                    8106,
                    false,
                    HighlightStyleAccessor(12),
                    HighlightStyleAccessor(13),
                    HighlightPreview(9)
                ),
                HighlightOption(
                    R.string.highlight_shadow,
                    8107,
                    true,
                    HighlightStyleAccessor(14),
                    HighlightStyleAccessor(15),
                    HighlightPreview(11),
                    ColorPickAction(fragment, 1)
                )
            )
            // Clearing uses data-class copy, so every other field of the current style is kept
            // unchanged.
            1 -> {
                fragment.applyStyle(fragment.currentStyle.copy(backgroundColor = null))
            }
            2 -> {
                // The shadow is turned off as well as losing its color, unlike the other resets,
                // which only null a color.
                fragment.applyStyle(fragment.currentStyle.copy(shadowColor = null, shadowEnabled = false))
            }
            3 -> {
                fragment.applyStyle(fragment.currentStyle.copy(underlineColor = null))
            }
            else -> {
                // This is the fallback branch, so any code other than 0 to 3, including negative
                // ones, clears the strike color.
                fragment.applyStyle(fragment.currentStyle.copy(strikeColor = null))
            }
        }
    }
}
