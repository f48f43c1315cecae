/*
 * Holds a suspend block together with the context, key, continuation and kind it was created with.
 * When invoked it passes the scope and the given continuation to that block and returns whatever
 * the block returns, which may be the suspended marker.
 */
package memo;

import android.content.Context;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Runs a task launched from a screen under the key it was launched with. */
public final class MemoSaveCoroutine implements Function2<CoroutineScope, Continuation<Object>, Object> {
    public final Function2<CoroutineScope, Continuation<Object>, Object> work;
    public final Context context;
    public final String key;
    public final Continuation<?> continuation;
    public final int kind;

    public MemoSaveCoroutine(Function2 work, Context context, String key, Continuation<?> continuation, int kind) {
        this.work = work;
        this.context = context;
        this.key = key;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<Object> continuation) {
        // The continuation passed to invoke is the one used, not the stored one.
        return work.invoke(scope, continuation);
    }
}
