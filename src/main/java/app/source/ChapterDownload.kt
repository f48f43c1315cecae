/*
 * Records the book under dirId in the shared ChapterSource and returns the same book, so a later
 * pipeline step can pass it on.
 */
package app.source

import io.legado.app.data.entities.Book
import kotlin.coroutines.Continuation

/** Downloads a book into the folder dirId. */
class ChapterDownload(private val source: ChapterSource, private val dirId: Long, completion: Continuation<*>?) : suspend (Any?) -> Any? {
    override suspend fun invoke(book: Any?): Any? {
        source.download(book as Book, dirId)
        return book
    }
}
