package hc;

import app.util3.YamlConstructor;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Stand-in for an unidentified library's retry step: after the queued step failed, the batch is
 * scheduled again.
 */
public final class qe_2 implements AsyncFunction<Throwable, Object> {
    private final YamlConstructor owner;
    private final int batch;

    public qe_2(YamlConstructor owner, int batch) {
        this.owner = owner;
        this.batch = batch;
    }

    @Override
    public ListenableFuture<Object> apply(Throwable failure) {
        return owner.scheduleAt(batch);
    }
}
