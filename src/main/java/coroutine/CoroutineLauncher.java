/*
 * Two static factories for Coroutine. They fill in defaults for null arguments and never pass a
 * semaphore, so tasks made here never wait on each other. launchWithResult fixes the start to LAZY
 * and the callback context to the main dispatcher.
 */
package coroutine;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/** Starts the app's background tasks in a view model's or screen's scope. */
public final class CoroutineLauncher {
    private CoroutineLauncher() {
    }

    /**
     * Runs block on executeContext (the IO threads when null); its callbacks run on context (the
     * main thread when null). The mask is the caller's record of the arguments it left out.
     */
    public static Coroutine execute(CoroutineScope scope, CoroutineContext context, CoroutineStart start,
                                    CoroutineContext executeContext, Function2 block, int mask) {
        // execute(scope, null, null, null, block, 0) starts at once, runs block on IO and runs its
        // callbacks on main.
        return new Coroutine(scope, context != null ? context : Dispatchers.getMain(),
                start != null ? start : CoroutineStart.DEFAULT,
                executeContext != null ? executeContext : Dispatchers.getIO(), null, block);
    }

    /** Like execute, but the task waits for Coroutine.start, so its callbacks can be set first. */
    public static Coroutine launchWithResult(CoroutineScope scope, CoroutineContext executeContext, Function2 block, int mask) {
        // The task stays idle until start or a join on its job, so callers set its callbacks and
        // then call start.
        return execute(scope, null, CoroutineStart.LAZY, executeContext, block, mask);
    }
}
