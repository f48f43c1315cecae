/*
 * Holds the fill colour, text colour and pill padding scale that HighlightStyle falls back to, and
 * the list of style presets.
 */
package io.legado.app.help

/** The highlight style panel's defaults and presets. */
object HighlightStyleDefaults {
    const val FILL_COLOR = 0x66FFD54F
    /**
     * As a Kotlin literal, 0xFFD32F2F is beyond Int's range and so is a Long; toInt keeps its
     * bits.
     */
    const val TEXT_COLOR = 0xFFD32F2F.toInt()
    const val PILL_PADDING_SCALE = 0.25f

    val presets: List<HighlightStyle> = listOf(
        HighlightStyle(),
        HighlightStyle(backgroundColor = 0x6681C784, fillShape = HighlightStyle.FillShape.PILL),
        HighlightStyle(fillEnabled = false, underlineEnabled = true, underlineColor = 0xFF1E88E5.toInt()),
        HighlightStyle(fillEnabled = false, textColor = TEXT_COLOR, bold = true),
        HighlightStyle(fillEnabled = false, boxEnabled = true, boxColor = 0xFF8E24AA.toInt()),
        HighlightStyle(fillEnabled = false)
    )
}
