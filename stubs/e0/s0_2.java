package e0;

/**
 * Stand-in for CameraX's ImageCapture use case (camera-core, not served here).
 */
public class s0_2 extends v1_2 {
    public s0_2() {
        super(false);
    }
}
