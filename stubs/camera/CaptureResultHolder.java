package camera;

import android.hardware.camera2.CaptureResult;

/** Stand-in for CameraX's CameraCaptureResult (camera-core, not served here). */
public interface CaptureResultHolder {
    CaptureResult getCaptureResult();
}
