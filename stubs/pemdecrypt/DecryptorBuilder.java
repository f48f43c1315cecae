package pemdecrypt;

import org.bouncycastle.internal.asn1.misc.ScryptParams;
import org.bouncycastle.jcajce.util.DefaultJcaJceHelper;
import org.bouncycastle.jcajce.util.JcaJceHelper;
import org.bouncycastle.openssl.PEMException;

import java.math.BigInteger;

/**
 * bcpkix's JceOpenSSLPKCS8DecryptorProviderBuilder, whose JCA helper is private there, with the
 * checks of the PBE parameters read from a key file.
 */
public class DecryptorBuilder {
    public final JcaJceHelper helper;

    public DecryptorBuilder() {
        this(new DefaultJcaJceHelper());
    }

    public DecryptorBuilder(JcaJceHelper helper) {
        this.helper = helper;
    }

    /** An iteration count must be positive and fit an int. */
    public static int validateIterations(BigInteger count) throws PEMException {
        if (count.signum() <= 0 || count.bitLength() > 31) {
            throw new PEMException("iteration count out of range: " + count);
        }
        return count.intValue();
    }

    public static void validateScrypt(ScryptParams params) throws PEMException {
        if (params == null) {
            throw new PEMException("missing scrypt parameters");
        }
    }
}
