package app.progress

import kotlinx.coroutines.flow.FlowCollector
import util.AppLog
import kotlin.coroutines.Continuation

/** A flow's error handler: kind 9 logs a failed bookshelf update. */
class ProgressMapper(arity: Int, completion: Continuation<*>?, private val kind: Int) : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend fun invoke(p1: FlowCollector<Any?>, p2: Throwable) {
        AppLog.logError("Bookshelf update failed", p2)
    }
}
