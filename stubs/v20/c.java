// Stand-in for bcpkix's package-private PEMKeyPairParser: turns a PEM object's content into a key
// pair.
package v20;

import org.bouncycastle.openssl.PEMKeyPair;

public interface c {
    PEMKeyPair e(byte[] encoding);
}
