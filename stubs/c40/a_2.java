package c40;

/** Stand-in (large missing machinery: Bouncy Castle keeps its BIKE / ML-KEM engines package-private): BIKE's engine: its sizes and decoder steps, which do nothing here. */
public class a_2 {
    public int a, b, d, e, f;
    public Object g = new h_2();

    public static int o(int weight, int half) {
        return 0;
    }

    public void c(byte[] key, int[] out) {
    }

    public int[] k(int[] v) {
        return new int[v.length];
    }

    public void e(int[] h, byte[] e, byte[] out) {
    }

    public void l(byte[] e, int i, int[] h0, int[] h1, boolean flip) {
    }

    public void a(byte[] e, byte[] ct, byte[] mask, int steps, int[] h0, int[] h1, int[] h0t, int[] h1t) {
    }

    public void n(byte[] packed, byte[] e0, byte[] e1) {
    }

    public void i(byte[] e0, byte[] e1, byte[] m) {
    }

    public byte[] g(byte[] m) {
        return new byte[f];
    }

    public void h(byte[] m, byte[] c0, byte[] c1, byte[] k) {
    }
}
