package androidx.camera.core.internal.compat.quirk;

/**
 * Stand-in for CameraX's ImageCaptureFailedForSpecificCombinationQuirk (camera-core, not served here), a device quirk.
 */
public class ImageCaptureFailedForSpecificCombinationQuirk {
}
