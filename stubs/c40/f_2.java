package c40;

/** Stand-in (large missing machinery: Bouncy Castle keeps its BIKE / ML-KEM engines package-private): a BIKE private key: parameters d and the parts i, q, x. */
public class f_2 {
    public Object d = new e_2();
    public byte[] i = new byte[0];
    public byte[] q = new byte[0];
    public byte[] x = new byte[0];
}
