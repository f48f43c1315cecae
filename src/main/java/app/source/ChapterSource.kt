/*
 * Shared state of the download pipeline, whose map keeps URLs in insertion order.
 */
package app.source

import io.legado.app.data.entities.Book
import kotlinx.coroutines.flow.Flow

/** Books to download into a folder: those handed in by dataFlow, and the urls already downloaded there. */
class ChapterSource(val dataFlow: Flow<List<Book>>) {
    val downloaded = LinkedHashMap<String, Long>()

    fun download(book: Book, dirId: Long) {
        // Downloading the same URL again replaces its folder id but keeps the URL's original
        // position.
        downloaded[book.bookUrl] = dirId
    }
}
