package p00;

import static kem.LatticeEngine.field;
import static kem.LatticeEngine.invoke;

import org.bouncycastle.crypto.digests.SHA3Digest;

/**
 * ML-KEM's engine (Bouncy Castle keeps MLKEMEngine package-private), read through reflection: k b,
 * the compressed u's bytes e, the CPA secret key's bytes h, the secret key's bytes i, the
 * ciphertext's bytes j, and the CPA part a.
 */
public class a_2 {
    public final Object engine;
    public int b, e, h, i, j;
    public h4.u_2 a;

    a_2(Object engine) {
        this.engine = engine;
        b = (Integer) field(engine, "KyberK");
        e = (Integer) field(engine, "KyberPolyVecCompressedBytes");
        h = (Integer) field(engine, "KyberIndCpaSecretKeyBytes");
        i = (Integer) field(engine, "KyberSecretKeyBytes");
        j = (Integer) field(engine, "KyberCipherTextBytes");
        a = new h4.u_2(this);
    }

    public static a_2 c(v00.m1_2 parameters) {
        return new a_2(invoke(parameters.parameters, "getEngine", new Class<?>[0]));
    }

    /** The hash G: SHA3-512 of in. */
    public static void d(byte[] in, byte[] out) {
        SHA3Digest digest = new SHA3Digest(512);
        digest.update(in, 0, in.length);
        digest.doFinal(out, 0);
    }
}
