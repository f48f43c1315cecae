package memo;

import com.google.common.base.Supplier;

/**
 * Guava's package-private non-serializable memoizing supplier: asks the delegate once, on the
 * first get, and then drops it.
 */
public final class Memoizer<T> implements Supplier<T> {
    private volatile Supplier<T> delegate;
    private T value;

    public Memoizer(Supplier<T> delegate) {
        this.delegate = delegate;
    }

    @Override
    public T get() {
        if (delegate != null) {
            synchronized (this) {
                if (delegate != null) {
                    value = delegate.get();
                    delegate = null;
                }
            }
        }
        return value;
    }
}
