// Bouncy Castle's modular helpers as ECDSA uses them: n multiply, m add.
package i40;

import java.math.BigInteger;

public final class a_2 {
    private a_2() {
    }

    public static BigInteger n(BigInteger m, BigInteger a, BigInteger b) {
        return a.multiply(b).mod(m);
    }

    public static BigInteger m(BigInteger m, BigInteger a, BigInteger b) {
        return a.add(b).mod(m);
    }
}
