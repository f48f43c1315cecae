// Plain stand-in for CameraX's GL checks (not served here; no GL under the host).
package u0;

public final class i_2 {
    private i_2() {
    }

    public static void d(Object thread, boolean expected) {
        if (expected && thread != Thread.currentThread()) {
            throw new IllegalStateException("Not in GL thread");
        }
    }

    public static void c(Object initialized) {
        if (!Boolean.TRUE.equals(initialized)) {
            throw new IllegalStateException("OpenGlRenderer is not initialized");
        }
    }
}
