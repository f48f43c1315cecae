package surfaceproc;

/**
 * Stand-in for CameraX's SurfaceOutput (camera-core, not served here): an output surface for one
 * target.
 */
public class SurfaceOutputItem {
    public final int target;

    public SurfaceOutputItem(int target) {
        this.target = target;
    }
}
