package quirks;

/**
 * Stand-in for CameraX camera2's capture-intent override quirk (camera-camera2, not served here):
 * whether a record template asks for the preview intent and a video snapshot for still capture.
 */
public final class CaptureIntentQuirks {
    public boolean recordAsPreview;
    public boolean snapshotAsStill;
}
