// Stand-in for the shared static holder that the build merged library state into: it keeps the
// flag of media3's performance-point check (whether this device's reported points are ignored),
// which media3 keeps private, and Bouncy Castle's package-private GF(2^13) squaring without
// reduction, for app.support.MultiTypeHelper. The flag is null until
// ViewColorUtils.checkPerformancePointSupport decides it.
package dc;

public final class f_2 {
    public static Boolean c_2;

    private f_2() {
    }

    /** The square of x as a polynomial over GF(2), unreduced: bit i of x moves to bit 2i. */
    public static int q(short x) {
        int result = 0;
        for (int i = 0; i < 13; i++) {
            result |= ((x >>> i) & 1) << (i + i);
        }
        return result;
    }
}
