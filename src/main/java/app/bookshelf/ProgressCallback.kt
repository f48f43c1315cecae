/*
 * Passes each emitted book list to the fragment, but only while the fragment still shows the group
 * this collector was created for.
 */
package app.bookshelf

import bookshelf.BookshelfFragment
import io.legado.app.data.entities.Book
import kotlinx.coroutines.flow.FlowCollector

/** Shows each new book list of a group on the shelf page. */
class ProgressCallback(private val fragment: BookshelfFragment, private val groupId: Long) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // Emissions for an earlier group are dropped. value must be a List<Book>.
        if (fragment.groupId == groupId) fragment.showBooks(value as List<Book>)
    }
}
