package camstate;

/**
 * Stand-in for CameraX's CameraState.StateError (camera-core, not served here): an error code and
 * its cause.
 */
public final class StateError {
    public final int code;
    public final Throwable cause;

    public StateError(int code, Throwable cause) {
        this.code = code;
        this.cause = cause;
    }
}
