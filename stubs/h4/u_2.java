package h4;

/** Stand-in (large missing machinery: Bouncy Castle keeps its BIKE / ML-KEM engines package-private): ML-KEM's IND-CPA part: its engine d and encryption, which gives nothing here. */
public class u_2 {
    public Object d;

    public u_2(Object engine) {
        this.d = engine;
    }

    public byte[] G(byte[] publicKey, byte[] encoded, byte[] message, byte[] coins) {
        return new byte[0];
    }
}
