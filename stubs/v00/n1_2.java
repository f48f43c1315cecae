package v00;

/** Stand-in (large missing machinery: Bouncy Castle keeps its BIKE / ML-KEM engines package-private): an ML-KEM private key: parameters d and its encoding. */
public class n1_2 {
    public Object d = new m1_2();

    public byte[] getEncoded() {
        return new byte[0];
    }
}
