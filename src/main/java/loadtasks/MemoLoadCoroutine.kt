/*
 * Reads the current book once, loads its memo by bookUrl, then refreshes the dialog; with no book
 * open the memo is null and editing stays off.
 */
package loadtasks

import app.binding3.MemoDialog
import app.book.BookSessionHolder
import database.AppDatabaseProvider
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Loads the memo of the book open in the reader; only an open book's memo can be edited. */
class MemoLoadCoroutine(
    private val dialog: MemoDialog,
    completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val book = BookSessionHolder.currentBook
        dialog.memo = book?.let { AppDatabaseProvider.get().bookMemoDao().get(it.bookUrl) }
        dialog.editable = book != null
        // Both fields are set before updateViews and showMemoContent read them.
        dialog.updateViews()
        dialog.showMemoContent()
    }
}
