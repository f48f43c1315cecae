// Bouncy Castle's modular helpers as ECDSA uses them: n multiply, m add, o and p odd inverse.
package i40;

import java.math.BigInteger;

import org.bouncycastle.util.BigIntegers;

public final class a_2 {
    private a_2() {
    }

    public static BigInteger n(BigInteger m, BigInteger a, BigInteger b) {
        return a.multiply(b).mod(m);
    }

    public static BigInteger m(BigInteger m, BigInteger a, BigInteger b) {
        return a.add(b).mod(m);
    }

    public static BigInteger o(BigInteger m, BigInteger x) {
        return BigIntegers.modOddInverse(m, x);
    }

    public static BigInteger p(BigInteger m, BigInteger x) {
        return BigIntegers.modOddInverseVar(m, x);
    }
}
