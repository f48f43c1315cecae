package common;

/** Type of Worker.STATE, the state that all workers share; reading it loads the Worker class. */
public final class WorkerState {
}
