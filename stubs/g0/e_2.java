package g0;

/**
 * Stand-in for CameraX's capture types (camera-core, not served here).
 */
public enum e_2 {
    PREVIEW, IMAGE_CAPTURE, VIDEO_CAPTURE, STREAM_SHARING, UNDEFINED
}
