package numeric;

import java.math.BigInteger;

/**
 * A big integer that the quaternion code updates in place: each operation writes its result into
 * its first argument, which may also be an input.
 */
public final class ModularNumber {
    public BigInteger value = BigInteger.ZERO;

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
