package v00;

import org.bouncycastle.pqc.crypto.mlkem.MLKEMParameters;

/** ML-KEM parameters: Bouncy Castle's MLKEMParameters, whose engine is package-private. */
public class m1_2 {
    public final MLKEMParameters parameters;

    public m1_2(MLKEMParameters parameters) {
        this.parameters = parameters;
    }
}
