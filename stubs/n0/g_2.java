package n0;

import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * CameraX's future callback listener (camera-core, not served here; Guava keeps its own private):
 * once the future is done, tells the callback its value or failure.
 */
public final class g_2 implements Runnable {
    private final Future<Object> future;
    private final FutureCallback<Object> callback;

    public g_2(Future<?> future, int kind, FutureCallback<?> callback) {
        this.future = (Future<Object>) future;
        this.callback = (FutureCallback<Object>) callback;
    }

    @Override
    public void run() {
        Object value;
        try {
            value = Futures.getDone(future);
        } catch (ExecutionException e) {
            callback.onFailure(e.getCause());
            return;
        } catch (RuntimeException | Error e) {
            callback.onFailure(e);
            return;
        }
        callback.onSuccess(value);
    }
}
