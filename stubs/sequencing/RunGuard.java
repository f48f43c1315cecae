package sequencing;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Guava's private ExecutionSequencer.TaskNonReentrantExecutor state: the run state that a
 * sequenced task moves through once.
 */
public final class RunGuard extends AtomicReference<RunState> {
    public RunGuard() {
        super(RunState.NOT_RUN);
    }
}
