// Plain stand-in for CameraX internals (camera-core is not served here): GL thread checks.
package u0;

public final class i_2 {
    private i_2() {
    }

    public static void d(Object initialized, boolean expected) {
    }

    public static void c(Object thread) {
    }
}
