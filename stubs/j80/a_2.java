// Stand-in for the gms Tasks helpers (not served here).
package j80;

public final class a_2 {
    private a_2() {
    }

    /** A task finished with the given result. */
    public static nc.o_2 N(Object result) {
        return new nc.o_2(result, null);
    }
}
