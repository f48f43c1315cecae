/*
 * Loads every book in the group from the database and keeps those whose bookUrl contains title as
 * a case-sensitive substring.
 */
package app.content

import database.AppDatabaseProvider
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The books of a group whose url holds the title. */
class BookContentRequest(private val title: String, private val groupId: Long, completion: Continuation<*>?) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        AppDatabaseProvider.get().bookDao().byGroup(groupId).filter { it.bookUrl.contains(title) }
}
