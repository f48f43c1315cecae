/*
 * Only keeps its two constructor values; no excluded sizes are looked up or returned.
 */
package a3;

/**
 * Stand-in for CameraX's ExcludedSupportedSizesContainer (camera-camera2, not served here): the
 * camera id whose excluded sizes it holds.
 */
public final class s_2 {
    public final String a;
    public final int b;

    public s_2(String cameraId, int kind) {
        this.a = cameraId;
        this.b = kind;
    }
}
