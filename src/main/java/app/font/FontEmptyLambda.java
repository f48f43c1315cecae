/*
 * Runs as a coroutine block on the font screen. Its invoke builds a fresh copy tied to the
 * caller's continuation and runs the body at once, which clears the list and shows the empty view.
 */
package app.font;

import android.view.View;

import java.util.Collections;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Run when the font folder holds no font: the list empties and the empty text shows. */
public final class FontEmptyLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FontSettingsFragment fragment;

    public FontEmptyLambda(FontSettingsFragment fragment, Continuation continuation, int arity) {
        // The 2 is the arity reported to the coroutine runtime: a scope plus a continuation.
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new FontEmptyLambda(fragment, completion, 1);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((FontEmptyLambda) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // Rethrows the error if the block was resumed with a failure, before any view is touched.
        ResultKt.throwOnFailure(result);
        // getValue builds the adapter if nothing has read it yet.
        fragment.fontAdapter.getValue().setData(Collections.emptyList());
        fragment.getEmptyView().setVisibility(View.VISIBLE);
        return Unit.INSTANCE;
    }
}
