/*
 * Describes how a highlight is drawn as an immutable data class and derives the values a renderer
 * needs: the fill colour, each effect or null, and the font, size, spacing and padding, with
 * invalid values dropped.
 */
package io.legado.app.help

/**
 * How a highlight is drawn: a fill (a rectangle or a pill), text colour, bold and italic, and
 * underline, strike, box, emphasis-dot and shadow effects, each on or off with its own colour (no
 * colour: the text colour); and its own font, size, letter spacing and horizontal padding (null:
 * the reader's).
 */
data class HighlightStyle(
    val fillEnabled: Boolean = true,
    val backgroundColor: Int? = null,
    val fillShape: FillShape = FillShape.RECT,
    val pillPaddingScale: Float? = null,
    val textColor: Int = 0,
    val bold: Boolean = false,
    val italic: Boolean = false,
    val underlineEnabled: Boolean = false,
    val underlineColor: Int? = null,
    val underlineOffset: Float? = null,
    val strikeEnabled: Boolean = false,
    val strikeColor: Int? = null,
    val boxEnabled: Boolean = false,
    val boxColor: Int? = null,
    val emphasisEnabled: Boolean = false,
    val emphasisColor: Int? = null,
    val shadowEnabled: Boolean = false,
    val shadowColor: Int? = null,
    val fontPath: String? = null,
    val fontSize: Float? = null,
    val letterSpacing: Float? = null,
    val horizontalPadding: Float? = null,
    val reserveTextSpace: Boolean = false
) {
    enum class FillShape { RECT, PILL }

    /** An effect that is on, with its colour (0: the text colour). */
    class Effect(val color: Int)

    /** The fill colour, 0 when there is no fill. */
    val fill: Int get() = if (fillEnabled) backgroundColor ?: HighlightStyleDefaults.FILL_COLOR else 0
    /**
     * An effect that is switched off is null even when a colour is set for it.
     */
    val underline: Effect? get() = effect(underlineEnabled, underlineColor)
    val strike: Effect? get() = effect(strikeEnabled, strikeColor)
    val box: Effect? get() = effect(boxEnabled, boxColor)
    val emphasis: Effect? get() = effect(emphasisEnabled, emphasisColor)
    val shadow: Effect? get() = effect(shadowEnabled, shadowColor)

    val resolvedFontPath: String get() = fontPath ?: ""
    /**
     * A missing size, or one of 0 or below, becomes null, so the reader's own size applies.
     */
    val resolvedFontSize: Float? get() = fontSize?.takeIf { it > 0f }
    /**
     * Letter spacing passes through unchecked, including negative values.
     */
    val resolvedLetterSpacing: Float? get() = letterSpacing
    /**
     * A padding of 0 is kept; only a negative value becomes null.
     */
    val resolvedHorizontalPadding: Float? get() = horizontalPadding?.takeIf { it >= 0f }
    val resolvedFillShape: FillShape get() = fillShape
    /**
     * A missing scale falls back to 0.25 from HighlightStyleDefaults.
     */
    val resolvedPillPaddingScale: Float get() = pillPaddingScale ?: HighlightStyleDefaults.PILL_PADDING_SCALE

    private fun effect(enabled: Boolean, color: Int?) = if (enabled) Effect(color ?: 0) else null
}
