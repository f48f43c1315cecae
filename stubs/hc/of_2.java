package hc;

import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.AsyncFunction;

/**
 * Stand-in for an unidentified library's trace propagation around Guava callbacks: with no
 * tracing here, each callback is handed on as it is.
 */
public final class of_2 {
    private of_2() {
    }

    public static <V> AsyncCallable<V> a(AsyncCallable<V> callable) {
        return callable;
    }

    public static <I, O> AsyncFunction<I, O> b(AsyncFunction<I, O> function) {
        return function;
    }
}
