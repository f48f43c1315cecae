package sequencing;

import com.google.common.util.concurrent.AbstractFuture;

/**
 * Guava's package-private ImmediateCancelledFuture: a future that is cancelled from the start.
 * INSTANCE is the shared one, null when each call needs its own cancellation cause.
 */
public final class CancelledFuture extends AbstractFuture<Object> {
    public static final CancelledFuture INSTANCE = new CancelledFuture();

    public CancelledFuture() {
        cancel(false);
    }
}
