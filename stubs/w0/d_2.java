package w0;

/**
 * Stand-in for CameraX's StreamSharing use case (camera-core, not served here).
 */
public class d_2 extends e0.v1_2 {
    public d_2() {
        super(false);
    }
}
