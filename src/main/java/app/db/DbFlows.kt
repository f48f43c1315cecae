/*
 * Turns a Room query into a cold Flow. Each collector registers its own invalidation observer for
 * the given tables and gets the callable's result once at the start, then again after every
 * invalidation. The observer is removed when collection ends, whether normally or by cancellation.
 */
package app.db

import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.util.concurrent.Callable

/** Query results as a flow: the query runs at once and again after each change of the tables. */
object DbFlows {
    @JvmStatic
    fun <T> createFlow(db: RoomDatabase, tableNames: Array<String>, callable: Callable<T>): Flow<T> = flow {
        // Conflated, so invalidations that arrive while a query runs merge into one pending
        // signal: a burst of changes reruns the query once.
        val changes = Channel<Unit>(Channel.CONFLATED)
        val observer = object : InvalidationTracker.Observer(tableNames) {
            override fun onInvalidated(tables: Set<String>) {
                changes.trySend(Unit)
            }
        }
        // Queued before any change so the first emit does not wait for one.
        changes.trySend(Unit)
        db.invalidationTracker.addObserver(observer)
        try {
            for (change in changes) {
                emit(callable.call())
            }
        } finally {
            db.invalidationTracker.removeObserver(observer)
        }
    }
}
