// Stand-in for CameraX's ImmediateSurface (not served here).
package e0;

public class q1_2 extends k0.p0_2 {
}
