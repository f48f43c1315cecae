/*
 * A coroutine block that fetches a row by id through the app database; any kind other than 2
 * returns null without touching the database.
 */
package app.query

import database.AppDatabaseProvider
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** A database read by id, run as a coroutine block; kind 2 reads a highlight rule. */
class IdRequest(private val id: Long, completion: Continuation<*>?, private val kind: Int) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        2 -> AppDatabaseProvider.get().highlightRuleDao().get(id)
        else -> null
    }
}
