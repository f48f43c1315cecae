package ov;

/** Stand-in for kotlinx-coroutines' internal CompletedExceptionally: a job's failed final state. */
public class s_2 {
    public final Throwable cause;
    /**
     * Final here, unlike kotlinx-coroutines, where makeHandled can still set it once after
     * construction.
     */
    public final boolean handled;

    public s_2(Throwable cause, boolean handled) {
        this.cause = cause;
        this.handled = handled;
    }
}
