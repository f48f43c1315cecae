package nc;

/** Stand-in (large missing machinery: Bouncy Castle keeps its BIKE / ML-KEM engines package-private): an ML-KEM polynomial vector c_2 and its transforms, which do nothing here. */
public class j_2 {
    public Object c_2;

    public j_2(int k) {
        n9.c[] polys = new n9.c[k];
        for (int i = 0; i < k; i++) polys[i] = new n9.c(0);
        c_2 = polys;
    }

    public void E(int offset, byte[] bytes) {
    }

    public void R() {
    }

    public static void Q(n9.c out, j_2 a, j_2 b, Object engine) {
    }
}
