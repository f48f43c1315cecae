package camera2;

/**
 * Stand-in for CameraX's CaptureSessionInterface (camera-camera2, not served here): a capture
 * session of a camera.
 */
public interface SessionHandle {
}
