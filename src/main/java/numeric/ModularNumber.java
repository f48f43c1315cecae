/*
 * Wraps a mutable BigInteger and offers static operations that overwrite a result holder, so
 * callers reuse holders instead of allocating; yes and no answers come back as the ints 1 and 0.
 * The shared ZERO, ONE and TWO holders are mutable too, so passing one as a result changes it for
 * every user.
 */
package numeric;

import java.math.BigInteger;
import java.security.SecureRandom;

/**
 * A big integer that the quaternion code updates in place: each operation writes its result into
 * its first argument, which may also be an input.
 */
public final class ModularNumber {
    public static final ModularNumber ZERO = new ModularNumber();
    public static final ModularNumber ONE = new ModularNumber(1L);
    public static final ModularNumber TWO = new ModularNumber(2L);

    /**
     * Starts at zero, so a holder from the no-argument constructor reads as 0.
     */
    public BigInteger value = BigInteger.ZERO;

    public ModularNumber() {
    }

    public ModularNumber(long value) {
        this.value = BigInteger.valueOf(value);
    }

    public ModularNumber(BigInteger value) {
        this.value = value;
    }

    public static void swap(ModularNumber a, ModularNumber b) {
        // Only the BigInteger references move; BigInteger is immutable, so nothing needs copying.
        BigInteger t = a.value;
        a.value = b.value;
        b.value = t;
    }

    public static void subtract(ModularNumber result, ModularNumber a, ModularNumber b) {
        result.value = a.value.subtract(b.value);
    }

    public static void negate(ModularNumber result, ModularNumber a) {
        result.value = a.value.negate();
    }

    public static void setLong(ModularNumber result, long value) {
        result.value = BigInteger.valueOf(value);
    }

    /** Truncated division: quotient toward zero, remainder with a's sign. */
    public static void divide(ModularNumber quotient, ModularNumber remainder, ModularNumber a, ModularNumber b) {
        // Example: -7 by 2 gives quotient -3 and remainder -1; a zero b throws
        // ArithmeticException.
        BigInteger[] parts = a.value.divideAndRemainder(b.value);
        quotient.value = parts[0];
        remainder.value = parts[1];
    }

    /** The least non-negative residue of a modulo m. */
    public static void mod(ModularNumber result, ModularNumber a, ModularNumber m) {
        // Taking abs of m lets a negative modulus work: -7 mod -3 gives 2; a zero m throws
        // ArithmeticException.
        result.value = a.value.mod(m.value.abs());
    }

    /** 1 when the value is zero, else 0. */
    public static int isZero(ModularNumber a) {
        return a.value.signum() == 0 ? 1 : 0;
    }

    public static int compare(ModularNumber a, ModularNumber b) {
        return a.value.compareTo(b.value);
    }

    public static void sqrtFloor(ModularNumber result, ModularNumber a) {
        // BigInteger.sqrt floors, so 10 gives 3; a negative value throws ArithmeticException.
        result.value = a.value.sqrt();
    }

    /** 1 with the root in result when a is a perfect square, else 0 with result untouched. */
    public static int sqrtExact(ModularNumber result, ModularNumber a) {
        if (a.value.signum() < 0) {
            return 0;
        }
        BigInteger root = a.value.sqrt();
        // Squaring the floored root checks it: 16 gives 4 and returns 1, while 15 floors to 3,
        // whose square 9 differs, so it returns 0.
        if (!root.multiply(root).equals(a.value)) {
            return 0;
        }
        result.value = root;
        return 1;
    }

    public static int isProbablePrime(ModularNumber a) {
        // A certainty of 64 bounds the chance that a composite is reported prime by 2 to the minus
        // 64.
        return a.value.isProbablePrime(64) ? 1 : 0;
    }

    /** A uniform value in lo..hi, both ends included; 0 for an empty range. */
    public static int randomInRange(ModularNumber result, ModularNumber lo, ModularNumber hi, SecureRandom rng) {
        // The range holds hi minus lo plus one values: lo 3 and hi 5 give span 3, and hi below lo
        // gives a span of 0 or less.
        BigInteger span = hi.value.subtract(lo.value).add(BigInteger.ONE);
        if (span.signum() <= 0) {
            return 0;
        }
        BigInteger r;
        do {
            // Rejection sampling: draw bitLength(span) random bits and retry while the draw is at
            // least span. Span 3 has bit length 2, so draws run 0 to 3 and a 3 is drawn again,
            // keeping 0 to 2 uniform; each draw succeeds with chance above one half.
            r = new BigInteger(span.bitLength(), rng);
        } while (r.compareTo(span) >= 0);
        result.value = lo.value.add(r);
        return 1;
    }

    /**
     * A square root of a modulo the odd prime p (Tonelli-Shanks): 1 with the root in result, or 0
     * when a is no square modulo p.
     */
    public static int sqrtModPrime(ModularNumber result, ModularNumber a, ModularNumber p) {
        // n is reduced into 0 to p-1 first; a zero residue has root 0, and modulo 2 every residue
        // is its own root.
        BigInteger n = a.value.mod(p.value);
        BigInteger q = p.value.subtract(BigInteger.ONE);
        if (n.signum() == 0 || p.value.equals(BigInteger.TWO)) {
            result.value = n;
            return 1;
        }
        // Euler's criterion: n to the power (p-1)/2 is 1 exactly when n is a nonzero square modulo
        // an odd prime; otherwise there is no root.
        if (!n.modPow(q.shiftRight(1), p.value).equals(BigInteger.ONE)) {
            return 0;
        }
        // Writes p-1 as q times 2 to the s with q odd: for p 13, p-1 is 12, so s is 2 and q is 3.
        int s = q.getLowestSetBit();
        q = q.shiftRight(s);
        BigInteger z = BigInteger.TWO;
        // Takes the smallest z from 2 that is not a square, where Euler's test fails to give 1;
        // for p 13, 2 already is one.
        while (z.modPow(p.value.subtract(BigInteger.ONE).shiftRight(1), p.value).equals(BigInteger.ONE)) {
            z = z.add(BigInteger.ONE);
        }
        // The loop keeps r squared equal to t times n modulo p, with c of order 2 to the s; once t
        // reaches 1, r squared equals n.
        BigInteger c = z.modPow(q, p.value);
        BigInteger t = n.modPow(q, p.value);
        BigInteger r = n.modPow(q.add(BigInteger.ONE).shiftRight(1), p.value);
        while (!t.equals(BigInteger.ONE)) {
            int i = 0;
            // i counts the squarings that turn t into 1; it stays below s while t is not 1.
            for (BigInteger u = t; !u.equals(BigInteger.ONE); u = u.multiply(u).mod(p.value)) {
                i++;
            }
            // Multiplying r by b and t by b squared keeps the loop's rule and lowers the order of
            // t, so the loop ends within s rounds.
            BigInteger b = c.modPow(BigInteger.ONE.shiftLeft(s - i - 1), p.value);
            r = r.multiply(b).mod(p.value);
            c = b.multiply(b).mod(p.value);
            t = t.multiply(c).mod(p.value);
            s = i;
        }
        // Example: for p 13 and a 10, c starts at 8, t at 12 and r at 9; one round with i 1 gives
        // b 8, r 7 and t 1. 7 squared is 49, which is 10 modulo 13; the other root is 13 minus 7.
        result.value = r;
        return 1;
    }

    public static void add(ModularNumber result, ModularNumber a, ModularNumber b) {
        result.value = a.value.add(b.value);
    }

    public static void multiply(ModularNumber result, ModularNumber a, ModularNumber b) {
        result.value = a.value.multiply(b.value);
    }

    /** The greatest common divisor of a and b. */
    public static void combine(ModularNumber result, ModularNumber a, ModularNumber b) {
        // The gcd is never negative, and gcd of 0 and 0 is 0.
        result.value = a.value.gcd(b.value);
    }
}
