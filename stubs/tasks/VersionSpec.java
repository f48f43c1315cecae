package tasks;

import app.util3.YamlConstructor;
import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Stand-in for an unidentified library's first step of a coalescer's batch: schedules the batch.
 */
public final class VersionSpec implements AsyncCallable<Object> {
    private final YamlConstructor owner;
    private final int batch;

    public VersionSpec(YamlConstructor owner, int batch, int kind) {
        this.owner = owner;
        this.batch = batch;
    }

    @Override
    public ListenableFuture<Object> call() {
        return owner.scheduleAt(batch);
    }
}
