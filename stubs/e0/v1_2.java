package e0;

/**
 * Stand-in for CameraX's UseCase (camera-core, not served here): one use of the camera; a video
 * capture says so.
 */
public abstract class v1_2 {
    public final boolean videoCapture;

    protected v1_2(boolean videoCapture) {
        this.videoCapture = videoCapture;
    }
}
