package app.bookshelf

import bookshelf.BookshelfFragment
import io.legado.app.data.entities.Book
import kotlinx.coroutines.flow.Flow

/** The books of the shelf page's group, as the database hands them. */
class BookFlow(upstream: Flow<List<Book>>, val fragment: BookshelfFragment, val groupId: Long) : Flow<List<Book>> by upstream
