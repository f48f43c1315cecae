package kc;

/** Stand-in for transport-runtime's UptimeClock (not served here). */
public final class b0_2 {
    public b0_2(int kind) {
    }

    public long a() {
        return android.os.SystemClock.elapsedRealtime();
    }
}
