/*
 * A coroutine block that renders the memo text into the dialog's label view, then returns the
 * content view to the dialog's saved scroll offset.
 */
package app.dispatch5

import app.binding3.MemoDialog
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Renders the memo's markdown into the content view and restores its scroll position. */
class MemoRenderCoroutine(
    private val dialog: MemoDialog,
    private val content: String,
    completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val binding = dialog.binding
        dialog.imageLoader.setMarkdown(binding.labelView, content)
        val scroll = dialog.scrollPosition
        // Posting delays the scroll until after the current message, so the new text has a chance
        // to lay out first; the offset is read before posting.
        binding.contentView.post { binding.contentView.scrollTo(0, scroll) }
    }
}
