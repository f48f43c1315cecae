package e2;

import app.util3.YamlConstructor;
import com.google.common.util.concurrent.ListenableFuture;
import hc.se_2;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Stand-in for an unidentified library's end of a coalescer's step: frees the pending slot if it
 * still holds this step, then hands the step's outcome to the batch's result.
 */
public final class n_2 implements Runnable {
    private final YamlConstructor owner;
    private final ListenableFuture<?> step;
    private final ListenableFuture<?> result;

    public n_2(int kind, YamlConstructor owner, ListenableFuture<?> step, ListenableFuture<?> result) {
        this.owner = owner;
        this.step = step;
        this.result = result;
    }

    @Override
    public void run() {
        ((AtomicReference<Object>) owner.pendingRequests).compareAndSet(step, null);
        ((se_2) result).n(step);
    }
}
