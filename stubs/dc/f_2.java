// Stand-in for the shared static holder that the build merged library state into: it keeps the
// flag of media3's performance-point check (whether this device's reported points are ignored),
// which media3 keeps private. Null until ViewColorUtils.checkPerformancePointSupport decides it.
package dc;

public final class f_2 {
    public static Boolean c_2;

    private f_2() {
    }
}
