/*
 * One class serves as two pipeline steps, chosen by whether source was null when it was built.
 */
package app.source

import io.legado.app.data.entities.Book
import kotlinx.coroutines.flow.FlowCollector

/**
 * The download pipeline's steps: made with no first source it joins the books with the urls already
 * downloaded and keeps the rest; made with one it hands those books on one at a time.
 */
class ReadAloudFlow(private val source: ChapterSource?, private val joined: ChapterSource?) : suspend (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(first: Any?, second: Any?): Any? {
        if (source == null) {
            val done = second as Set<String>
            // For example, books with URLs a, b and c and a done set of {b} leave a and c, in that
            // order.
            return (first as List<Book>).filter { it.bookUrl !in done }
        }
        val collector = first as FlowCollector<Any?>
        // emit suspends for each book, so a slow collector holds back the next one.
        for (book in second as List<Book>) collector.emit(book)
        return Unit
    }
}
