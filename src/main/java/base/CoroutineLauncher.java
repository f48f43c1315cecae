/*
 * Builds a Coroutine from a view model, with Kotlin-style defaults filled in by hand.
 */
package base;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import coroutine.Coroutine;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/** A view model's background task on the app's Coroutine; a null argument takes its default. */
public final class CoroutineLauncher {
    private CoroutineLauncher() {
    }

    /** Runs block in the view model's scope (or scope) on the IO dispatcher (or context). */
    public static Coroutine execute(ViewModel viewModel, CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaults) {
        // E.g. execute(vm, null, null, null, block, 0) runs block on Dispatchers.IO in the view
        // model's scope, started at once; that scope is cancelled when the view model is cleared.
        return new Coroutine(scope == null ? ViewModelKt.getViewModelScope(viewModel) : scope, EmptyCoroutineContext.INSTANCE,
                start == null ? CoroutineStart.DEFAULT : start, context == null ? Dispatchers.getIO() : context, null, block);
    }
}
