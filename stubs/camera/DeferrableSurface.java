package camera;

/** Stand-in for CameraX's DeferrableSurface (camera-core, not served here): a capture target. */
public class DeferrableSurface {
}
