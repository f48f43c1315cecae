/*
 * Wraps a task's callback so it can be run with the task's value on a chosen coroutine context,
 * and adapts plain two-argument functions into suspending receiver lambdas so both kinds of
 * callback go through the same run method.
 */
package coroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/** A task's success or error callback, run on [context] when one is given, else where the task ran. */
class TaskCallback(
    val context: CoroutineContext?,
    val kind: Int,
    val block: suspend CoroutineScope.(Any?) -> Unit
) {
    constructor(context: CoroutineContext?, kind: Int, block: (CoroutineScope, Any?) -> Unit) :
        this(context, kind, plain(block))

    suspend fun run(scope: CoroutineScope, value: Any?) {
        if (context == null) scope.block(value) else withContext(context) { block(value) }
    }

    private companion object {
        /**
         * The adapter passes the receiver scope as the first argument and the task's value as the
         * second.
         */
        fun plain(block: (CoroutineScope, Any?) -> Unit): suspend CoroutineScope.(Any?) -> Unit = { block(this, it) }
    }
}

/** A task's callback run after success and failure alike. */
class FinallyCallback(val block: (CoroutineScope, Any?) -> Unit)
