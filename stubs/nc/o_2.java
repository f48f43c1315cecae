// Stand-in for play-services-tasks' Task (not served here): a finished task that hands its
// result to a success listener.
package nc;

import java.util.concurrent.Executor;

public class o_2 {
    public interface Listener {
        void onSuccess(Object result);
    }

    public final Object result;

    public o_2(Object result) {
        this.result = result;
    }

    public o_2 b(Executor executor, Listener listener) {
        executor.execute(() -> listener.onSuccess(result));
        return this;
    }
}
