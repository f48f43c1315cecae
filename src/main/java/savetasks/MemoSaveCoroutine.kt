/*
 * Saves or clears the memo of the book open in the reader, then resets the dialog's saving and
 * editing flags and redraws the dialog.
 */
package savetasks

import app.binding3.MemoDialog
import app.book.BookSessionHolder
import database.AppDatabaseProvider
import io.legado.app.data.entities.BookMemo
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Stores the memo of the book open in the reader; empty content deletes it. */
class MemoSaveCoroutine(
    private val dialog: MemoDialog,
    private val content: String,
    completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val book = BookSessionHolder.currentBook
        // With no open book nothing is stored, but the dialog is still reset below.
        if (book != null) {
            val dao = AppDatabaseProvider.get().bookMemoDao()
            // dialog.memo follows the database: it becomes null after a delete and holds the new
            // memo after an insert.
            if (content.isEmpty()) {
                dao.delete(book.bookUrl)
                dialog.memo = null
            } else {
                // The memo is keyed by the book's URL and stamped with the current time in
                // milliseconds.
                val memo = BookMemo(book.bookUrl, content, System.currentTimeMillis())
                dao.insert(memo)
                dialog.memo = memo
            }
        }
        // The flags are cleared before updateViews, so the redraw shows the finished, non-editing
        // state.
        dialog.saving = false
        dialog.editing = false
        dialog.updateViews()
        dialog.showMemoContent()
    }
}
