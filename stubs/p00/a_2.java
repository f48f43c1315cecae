package p00;

/** Stand-in (large missing machinery: Bouncy Castle keeps its BIKE / ML-KEM engines package-private): ML-KEM's engine: sizes b, e, h, i, j and the IND-CPA part a. */
public class a_2 {
    public int b, e, i, j;
    public byte[] h = new byte[0];
    public h4.u_2 a = new h4.u_2(this);

    public static a_2 c(v00.m1_2 parameters) {
        return new a_2();
    }

    public static void d(byte[] in, byte[] out) {
    }
}
