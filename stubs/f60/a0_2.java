// Plain stand-in for a media3 helper that fails on an unlisted status.
package f60;

public final class a0_2 {
    private a0_2() {
    }

    public static void r() {
        throw new IllegalArgumentException();
    }
}
