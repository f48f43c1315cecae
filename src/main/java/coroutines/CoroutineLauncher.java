/*
 * Builds a Coroutine for a view model's work, putting a default in place of each null argument and
 * always handing over the IO dispatcher.
 */
package coroutines;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import coroutine.Coroutine;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/** A view model's background task: a null scope, context or start keeps its default. */
public final class CoroutineLauncher {
    private CoroutineLauncher() {
    }

    public static Coroutine execute(ViewModel viewModel, CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        // Example: execute(vm, null, ctx, null, block, 0) builds on vm's viewModelScope, which is
        // cancelled when the view model is cleared, with ctx and CoroutineStart.DEFAULT.
        return new Coroutine(scope == null ? ViewModelKt.getViewModelScope(viewModel) : scope,
                context == null ? EmptyCoroutineContext.INSTANCE : context,
                start == null ? CoroutineStart.DEFAULT : start, Dispatchers.getIO(), null, block);
    }
}
