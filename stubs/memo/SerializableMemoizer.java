package memo;

import com.google.common.base.Supplier;

import java.io.Serializable;

/**
 * Guava's package-private serializable memoizing supplier: asks the delegate once, on the first
 * get; the remembered value is not serialized, so a copy asks again.
 */
public final class SerializableMemoizer<T> implements Supplier<T>, Serializable {
    private final Supplier<T> delegate;
    private transient volatile boolean initialized;
    private transient T value;

    public SerializableMemoizer(Supplier<T> delegate) {
        this.delegate = delegate;
    }

    @Override
    public T get() {
        if (!initialized) {
            synchronized (this) {
                if (!initialized) {
                    value = delegate.get();
                    initialized = true;
                }
            }
        }
        return value;
    }
}
