package v00;

import org.bouncycastle.pqc.crypto.mlkem.MLKEMPrivateKeyParameters;

/** An ML-KEM private key (Bouncy Castle's MLKEMPrivateKeyParameters): parameters d and its encoding. */
public class n1_2 {
    private final MLKEMPrivateKeyParameters key;
    public Object d;

    public n1_2(MLKEMPrivateKeyParameters key) {
        this.key = key;
        d = new m1_2(key.getParameters());
    }

    public byte[] getEncoded() {
        return key.getEncoded();
    }
}
