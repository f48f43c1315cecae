package androidx.camera.camera2.internal.compat.quirk;

/**
 * Stand-in for CameraX's quirk (camera-camera2, not served here) of devices that report extra
 * output sizes.
 */
public class ExtraSupportedOutputSizeQuirk {
}
