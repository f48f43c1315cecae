// Stand-in for play-services-tasks' Task (not served here): a finished task, its result or
// failure, that hands its result to a success listener.
package nc;

import java.util.concurrent.Executor;

public class o_2 extends g_2 {
    public interface Listener {
        void onSuccess(Object result);
    }

    public final Object result;
    private final Exception exception;

    public o_2(Object result) {
        this(result, null);
    }

    public o_2(Object result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    @Override
    public boolean h() {
        return exception == null;
    }

    @Override
    public Exception e() {
        return exception;
    }

    @Override
    public Object f() {
        return result;
    }

    public o_2 b(Executor executor, Listener listener) {
        // Calls the listener even when the task failed; a play-services Task calls success
        // listeners only after success.
        executor.execute(() -> listener.onSuccess(result));
        return this;
    }
}
