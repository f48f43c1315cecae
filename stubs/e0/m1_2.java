// Stand-in for CameraX's wrapping image reader (not served here).
package e0;

public class m1_2 implements k0.y0_2 {
}
