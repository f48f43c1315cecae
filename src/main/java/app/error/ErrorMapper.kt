/*
 * Every error is logged under the same message, and nothing is emitted to the collector.
 */
package app.error

import kotlinx.coroutines.flow.FlowCollector
import util.AppLog
import kotlin.coroutines.Continuation

/** A flow's error handler: kind 26 logs a failed chapter download. */
class ErrorMapper(arity: Int, completion: Continuation<*>?, private val kind: Int) : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, error: Throwable) {
        AppLog.logError("Chapter download failed", error)
    }
}
