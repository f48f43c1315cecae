package androidx.camera.core;

/**
 * Stand-in for CameraX's DynamicRange (camera-core, not served here): only standard range.
 */
public final class DynamicRange {
    public static final DynamicRange SDR = new DynamicRange();

    private DynamicRange() {
    }
}
