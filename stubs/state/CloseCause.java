package state;

/** Stand-in for a ktor-io style channel's recorded close cause (unidentified). */
public class CloseCause {
    public final Throwable cause;

    public CloseCause(Throwable cause) {
        this.cause = cause;
    }
}
