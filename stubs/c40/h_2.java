package c40;

/** Stand-in (large missing machinery: Bouncy Castle keeps its BIKE / ML-KEM engines package-private): BIKE's ring: sizes a, b and its products, which do nothing here. */
public class h_2 {
    public int a;
    public int b;

    public void a(byte[] bytes, long[] out) {
    }

    public void f(long[] x, long[] y, long[] out) {
    }
}
