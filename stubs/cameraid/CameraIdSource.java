// Plain stand-in for a library callback interface not identified here.
package cameraid;

public interface CameraIdSource {
    String[] cameraIds() throws androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat;
}
