package executors;

import com.google.common.util.concurrent.AbstractFuture;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

/**
 * Stub for Guava's package-private rejection-propagating executor (MoreExecutors): runs each task
 * on the delegate and, when the delegate rejects it, fails the future with the rejection. Guava
 * keeps AbstractFuture.setException protected, so it is called through reflection.
 */
public final class WrappedExecutor implements Executor {
    private final Executor delegate;
    private final AbstractFuture<?> future;

    public WrappedExecutor(Executor delegate, AbstractFuture<?> future, int kind) {
        // There is no null check here, while Guava's rejectionPropagatingExecutor throws
        // NullPointerException at creation for a null delegate or future.
        this.delegate = delegate;
        this.future = future;
    }

    @Override
    public void execute(Runnable command) {
        try {
            delegate.execute(command);
        } catch (RejectedExecutionException e) {
            try {
                Method setException = AbstractFuture.class.getDeclaredMethod("setException", Throwable.class);
                setException.setAccessible(true);
                setException.invoke(future, e);
            } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException reflection) {
                throw new IllegalStateException(reflection);
            }
        }
    }
}
