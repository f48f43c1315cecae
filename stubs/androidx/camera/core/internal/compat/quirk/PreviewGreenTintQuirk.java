package androidx.camera.core.internal.compat.quirk;

/**
 * Stand-in for CameraX's PreviewGreenTintQuirk (camera-core, not served here), a device quirk.
 */
public class PreviewGreenTintQuirk {
}
