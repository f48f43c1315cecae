// Plain stand-in for CameraX's CameraUnavailableException (CameraX is not served here).
package androidx.camera.core;

public class CameraUnavailableException extends Exception {
    /**
     * Takes no reason code here, unlike CameraX's, which reports one through getReason().
     */
    public CameraUnavailableException(Throwable cause) {
        super(cause);
    }
}
