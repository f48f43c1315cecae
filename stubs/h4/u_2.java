package h4;

import static kem.LatticeEngine.field;
import static kem.LatticeEngine.invoke;

import java.util.Arrays;

/** ML-KEM's CPA part (Bouncy Castle's package-private MLKEMIndCpa): its engine d, and its encryption handed on. */
public class u_2 {
    public Object d;

    public u_2(Object engine) {
        this.d = engine;
    }

    /** Encrypts the message (32 bytes) with the coins (from byte 32) under the public key that follows byte from of the secret key. */
    public byte[] G(int from, byte[] secretKey, byte[] message, byte[] coins) {
        Object indCpa = field(((p00.a_2) d).engine, "indCpa");
        return (byte[]) invoke(indCpa, "encrypt", new Class<?>[]{byte[].class, byte[].class, byte[].class},
                Arrays.copyOfRange(secretKey, from, secretKey.length), Arrays.copyOf(message, 32), Arrays.copyOfRange(coins, 32, 64));
    }
}
