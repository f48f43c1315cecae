/*
 * A two-argument suspend function that combines the shelf list with a second value. kind picks the
 * filter, and every kind other than 11 takes the text branch.
 */
package app.source

import io.legado.app.data.entities.Book
import kotlin.coroutines.Continuation

/**
 * Joins the shelf's books with another value: kind 11 keeps the books in no existing group (the
 * group ids), kind 10 keeps those whose name or author holds the filter text.
 */
class BookMapper(arity: Int, completion: Continuation<*>?, private val kind: Int) : suspend (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(shelf: Any?, joined: Any?): Any? {
        val books = shelf as List<Book>
        return when (kind) {
            11 -> books.filter { it.group !in (joined as List<Long>) }
            else -> {
                // A null or blank filter returns the shelf unchanged. Matching ignores case, so
                // "tom" finds an author "Tom".
                val filter = joined as String?
                if (filter.isNullOrBlank()) books
                else books.filter { it.name.orEmpty().contains(filter, true) || it.author.orEmpty().contains(filter, true) }
            }
        }
    }
}
