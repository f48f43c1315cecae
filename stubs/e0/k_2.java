// Stand-in for CameraX's SurfaceRequest.TransformationInfo (not served here).
package e0;

public class k_2 {
    public final boolean d;

    public k_2(boolean mirroring) {
        d = mirroring;
    }
}
