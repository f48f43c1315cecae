package kc;

/** Stand-in for transport-runtime's WallTimeClock (not served here). */
public final class c0_2 {
    public c0_2(int kind) {
    }

    public long a() {
        return System.currentTimeMillis();
    }
}
