/*
 * With the largest 32-bit inputs the result is 2^64−1, which is correct only when the long is read
 * as unsigned.
 */
package arith;

/**
 * Word arithmetic shared by the limb code.
 */
public final class MenuUtils {
    private MenuUtils() {
    }

    /** a * b + c + d; with 32-bit unsigned inputs the sum fits in 64 bits. */
    public static long multiplyAdd(long a, long b, long c, long d) {
        return a * b + c + d;
    }
}
