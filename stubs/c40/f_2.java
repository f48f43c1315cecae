package c40;

import static kem.LatticeEngine.invoke;

import org.bouncycastle.pqc.crypto.bike.BIKEPrivateKeyParameters;

/** A BIKE private key (Bouncy Castle's BIKEPrivateKeyParameters, whose parts are package-private): parameters d and h0 i, h1 q, sigma x. */
public class f_2 {
    private static final Class<?>[] NONE = new Class<?>[0];
    public Object d;
    public byte[] i;
    public byte[] q;
    public byte[] x;

    public f_2(BIKEPrivateKeyParameters key) {
        d = new e_2(key.getParameters());
        i = (byte[]) invoke(key, "getH0", NONE);
        q = (byte[]) invoke(key, "getH1", NONE);
        x = (byte[]) invoke(key, "getSigma", NONE);
    }
}
