package c40;

import org.bouncycastle.pqc.crypto.bike.BIKEParameters;

/** BIKE parameters (Bouncy Castle's BIKEParameters): ciphertext bytes a(), session key bits i, the engine q. */
public class e_2 {
    private final BIKEParameters parameters;
    public a_2 q;
    public int i;

    e_2(BIKEParameters parameters) {
        this.parameters = parameters;
        q = new a_2(parameters);
        i = parameters.getSessionKeySize();
    }

    public int a() {
        return parameters.getRByte();
    }
}
