package e0;

/**
 * Stand-in for CameraX's Preview use case (camera-core, not served here).
 */
public class i1_2 extends v1_2 {
    public i1_2() {
        super(false);
    }
}
