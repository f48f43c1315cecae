package sequencing;

/** Guava's private ExecutionSequencer.RunningState: whether a sequenced task has started. */
public enum RunState {
    NOT_RUN,
    CANCELLED,
    STARTED
}
