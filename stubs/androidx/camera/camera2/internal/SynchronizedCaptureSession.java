package androidx.camera.camera2.internal;

/**
 * Stand-in for CameraX's SynchronizedCaptureSession (camera-camera2, not served here): a capture
 * session that a repository keeps track of.
 */
public interface SynchronizedCaptureSession {
}
