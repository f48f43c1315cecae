/*
 * Logs every error under one fixed message, whatever kind was given; the collector receives
 * nothing.
 */
package app.progress

import kotlinx.coroutines.flow.FlowCollector
import util.AppLog
import kotlin.coroutines.Continuation

/** A flow's error handler: kind 9 logs a failed bookshelf update. */
class ProgressMapper(arity: Int, completion: Continuation<*>?, private val kind: Int) : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, error: Throwable) {
        AppLog.logError("Bookshelf update failed", error)
    }
}
