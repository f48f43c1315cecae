package numeric;

import java.math.BigInteger;

/**
 * A big integer that the quaternion code updates in place: each operation writes its result into
 * its first argument, which may also be an input.
 */
public final class ModularNumber {
    public static final ModularNumber ZERO = new ModularNumber();

    public BigInteger value = BigInteger.ZERO;

    public ModularNumber() {
    }

    public ModularNumber(long value) {
        this.value = BigInteger.valueOf(value);
    }

    public ModularNumber(BigInteger value) {
        this.value = value;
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
        BigInteger[] parts = a.value.divideAndRemainder(b.value);
        quotient.value = parts[0];
        remainder.value = parts[1];
    }

    /** 1 when the value is zero, else 0. */
    public static int isZero(ModularNumber a) {
        return a.value.signum() == 0 ? 1 : 0;
    }

    public static void add(ModularNumber result, ModularNumber a, ModularNumber b) {
        result.value = a.value.add(b.value);
    }

    public static void multiply(ModularNumber result, ModularNumber a, ModularNumber b) {
        result.value = a.value.multiply(b.value);
    }

    /** The greatest common divisor of a and b. */
    public static void combine(ModularNumber result, ModularNumber a, ModularNumber b) {
        result.value = a.value.gcd(b.value);
    }
}
