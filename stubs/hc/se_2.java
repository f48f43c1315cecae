package hc;

import com.google.common.util.concurrent.AbstractFuture;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Stand-in for an unidentified library's request future for a target batch (Y), completed by
 * the future handed to n.
 */
public class se_2 extends AbstractFuture<Object> {
    public final int Y;

    public se_2(int batch) {
        Y = batch;
    }

    public boolean n(ListenableFuture<?> future) {
        return setFuture((ListenableFuture<Object>) future);
    }
}
