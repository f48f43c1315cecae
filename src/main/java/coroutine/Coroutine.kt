/*
 * Wraps one Job that the constructor launches, at once or, with a lazy start, when start is
 * called. Inside the job the block runs on executeContext, holding a permit when there is a
 * semaphore, and its value is stored in result before onSuccess runs. A failure other than
 * cancellation goes to onError, or is rethrown into scope when onError is unset. onFinally runs in
 * every case. The callbacks are read only when the job reaches them, so they must be set before
 * then; a lazy start makes sure of that.
 */
package coroutine

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/**
 * The app's background task: launches [block] in [scope] on [context] as [start] says, runs it on
 * [executeContext], one at a time with the others that share [semaphore] when one is given.
 */
class Coroutine<T>(
    val scope: CoroutineScope,
    context: CoroutineContext,
    start: CoroutineStart,
    val executeContext: CoroutineContext,
    semaphore: Semaphore?,
    block: suspend CoroutineScope.() -> T
) {
    /** The block's result once it has finished. */
    @Volatile
    var result: T? = null
        private set

    /** Run with the result after success, with the error after a failure, and after either. */
    @JvmField
    var onSuccess: TaskCallback? = null

    @JvmField
    var onError: TaskCallback? = null

    @JvmField
    var onFinally: FinallyCallback? = null

    /**
     * Launched from the initializer, so the task starts as soon as the object is built unless
     * start is LAZY.
     */
    val job: Job = scope.launch(context, start) {
        try {
            result = if (semaphore == null) {
                withContext(executeContext, block)
            } else {
                // withPermit releases the permit even when the block throws or is cancelled.
                semaphore.withPermit { withContext(executeContext, block) }
            }
            onSuccess?.run(this, result)
        } catch (e: Throwable) {
            // Cancellation is rethrown untouched so the job ends cancelled rather than failed, and
            // onError never sees it.
            if (e is CancellationException) throw e
            onError?.run(this, e) ?: throw e
        } finally {
            // Always called with null as its second argument, so onFinally cannot tell success
            // from failure.
            onFinally?.block?.invoke(this, null)
        }
    }

    /** Starts a task made with a lazy start. */
    fun start() {
        // Has no effect if the job has already started or finished.
        job.start()
    }

    companion object {
        @JvmField
        val DEFAULT_SCOPE: CoroutineScope = MainScope()

        @JvmStatic
        fun onSuccess(task: Coroutine<*>, handler: (CoroutineScope, Any?) -> Unit) {
            // Wraps handler in a TaskCallback and replaces any onSuccess already set.
            task.onSuccess = TaskCallback(null, 0, handler)
        }
    }
}
