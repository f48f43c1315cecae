/*
 * Bundles one effect row so the panel can drive every channel the same way. getter and setter are
 * HighlightStyleAccessors that read and switch the channel, and preview supplies the swatch
 * colour. colorPick and tune, when set, open the colour and tune dialogs. createAll builds the
 * full list through HighlightMenuAction code 0.
 */
package app.dispatch5

import highlight.HighlightPreview
import io.legado.app.help.HighlightStyle

/**
 * One effect channel of the highlight style panel: its label, colour dialog id (-1: no colour),
 * on/off state and toggle, swatch colour, colour picker and tune dialog. A clearable channel shows
 * its colour as a summary, and tapping that clears the colour.
 */
class HighlightOption(
    val labelRes: Int,
    val colorPickerId: Int,
    private val clearable: Boolean,
    private val getter: HighlightStyleAccessor,
    private val setter: HighlightStyleAccessor,
    private val preview: HighlightPreview,
    private val colorPick: ColorPickAction? = null,
    private val tune: HighlightStyleAccessor? = null
) {
    /**
     * Null for channels that cannot be cleared. Otherwise a colour of 0 yields null, so no summary
     * shows, and any other colour is printed as in the picker, so 0x80FF0000 gives "#80FF0000".
     */
    val summaryOf: ((HighlightStyle) -> String?)? =
        if (clearable) { style -> preview.colorOf(style).takeIf { it != 0 }?.let { "#%08X".format(it) } } else null

    fun enabled(style: HighlightStyle): Boolean = getter.enabled(style)

    fun toggle(style: HighlightStyle, on: Boolean): HighlightStyle = setter.toggle(style, on)

    fun swatchColorOf(style: HighlightStyle): Int = preview.colorOf(style)

    fun onSwatchClick(fragment: HighlightStyleFragment) {
        colorPick?.invoke()
    }

    fun onExtraClick(fragment: HighlightStyleFragment) {
        // Channels that cannot be cleared ignore this tap.
        if (clearable) colorPick?.clear()
    }

    fun onTuneClick(fragment: HighlightStyleFragment) {
        tune?.tune()
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        fun createAll(fragment: HighlightStyleFragment): List<HighlightOption> =
            HighlightMenuAction(fragment, 0).invoke() as List<HighlightOption>
    }
}
