// Plain stand-in for Cronet internals (Cronet is not served here): log tag check.
package ya;

public final class c {
    private c() {
    }

    public static void t(String tag) {
    }
}
