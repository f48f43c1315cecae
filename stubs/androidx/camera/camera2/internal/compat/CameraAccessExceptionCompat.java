// Plain stand-in for CameraX's CameraAccessExceptionCompat (CameraX is not served here).
package androidx.camera.camera2.internal.compat;

public class CameraAccessExceptionCompat extends Exception {
    /**
     * Takes no reason code here, unlike CameraX's, which reports one through getReason().
     */
    public CameraAccessExceptionCompat(String message) {
        super(message);
    }
}
