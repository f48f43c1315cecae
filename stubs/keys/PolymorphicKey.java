package keys;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

/**
 * Kotlin's AbstractCoroutineContextKey, whose base key and cast are private there: a key for the
 * elements of a subtype, found under the topmost base key and told apart by safeCast.
 */
public class PolymorphicKey<B extends CoroutineContext.Element, E extends B> implements CoroutineContext.Key<E> {
    /**
     * Kotlin's key also has tryCast and isSubKey; this stub lacks both.
     */
    public final CoroutineContext.Key baseKey;
    public final Function1<CoroutineContext.Element, E> safeCast;

    public PolymorphicKey(CoroutineContext.Key<B> baseKey, Function1<CoroutineContext.Element, E> safeCast) {
        this.baseKey = baseKey instanceof PolymorphicKey ? ((PolymorphicKey) baseKey).baseKey : baseKey;
        this.safeCast = safeCast;
    }
}
