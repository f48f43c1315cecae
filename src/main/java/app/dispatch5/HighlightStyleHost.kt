/*
 * Lets the panel read the host's style, which is null when there is none, and hand back an edited
 * one.
 */
package app.dispatch5

import io.legado.app.help.HighlightStyle

/** A screen whose highlight style the highlight style panel edits. */
interface HighlightStyleHost {
    fun highlightStyle(): HighlightStyle?

    fun updateHighlightStyle(style: HighlightStyle)
}
