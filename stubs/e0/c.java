// Bouncy Castle's package-private signers.Utils default properties: checks the registrar's
// constraints for a signer's key.
package e0;

import org.bouncycastle.crypto.CryptoServicePurpose;
import org.bouncycastle.crypto.CryptoServicesRegistrar;
import org.bouncycastle.crypto.constraints.ConstraintUtils;
import org.bouncycastle.crypto.constraints.DefaultServiceProperties;
import org.bouncycastle.crypto.params.ECKeyParameters;

public final class c {
    private c() {
    }

    /**
     * Bouncy Castle's version returns these properties; this one checks them itself.
     */
    public static void v(String algorithm, ECKeyParameters key, boolean forSigning) {
        CryptoServicesRegistrar.checkConstraints(new DefaultServiceProperties(algorithm,
                ConstraintUtils.bitsOfSecurityFor(key.getParameters().getCurve()), key,
                forSigning ? CryptoServicePurpose.SIGNING : CryptoServicePurpose.VERIFYING));
    }
}
