// Stand-in for a null check of DataTransport's generated builders (not served here).
package oa;

public final class a_2 {
    private a_2() {
    }

    public static void k(String message) {
        throw new NullPointerException(message);
    }
}
