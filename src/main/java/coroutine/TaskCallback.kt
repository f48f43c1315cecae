package coroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/** A task's success or error callback, run on [context] when one is given, else where the task ran. */
class TaskCallback(
    val context: CoroutineContext?,
    val kind: Int,
    val block: (CoroutineScope, Any?) -> Unit
) {
    suspend fun run(scope: CoroutineScope, value: Any?) {
        if (context == null) block(scope, value) else withContext(context) { block(this, value) }
    }
}

/** A task's callback run after success and failure alike. */
class FinallyCallback(val block: (CoroutineScope, Any?) -> Unit)
