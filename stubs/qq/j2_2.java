package qq;

/** A constant-time helper: -1 when x is nonzero, 0 when it is zero. */
public final class j2_2 {
    private j2_2() {
    }

    public static int C(int x) {
        return (x | -x) >> 31;
    }
}
