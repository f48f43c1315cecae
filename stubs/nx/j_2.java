// Plain stand-in for a library cancel helper not identified here: b() records what it cancelled.
package nx;

public final class j_2 {
    public static Object lastCancelled;

    private j_2() {
    }

    public static void b(ey.m_2 target) {
        lastCancelled = target;
    }
}
