// Plain stand-in for a library callback interface not identified here.
package camera;

public interface CaptureMatcher {
    boolean check(android.hardware.camera2.TotalCaptureResult result);
}
