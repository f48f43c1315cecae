package c40;

import static kem.LatticeEngine.field;
import static kem.LatticeEngine.invoke;

/** BIKE's ring (Bouncy Castle's package-private BIKERing): its sizes, and its decoding and product handed on. */
public class h_2 {
    private final Object ring;
    /** Bits (r) and words of an element. */
    public int a;
    public int b;

    h_2(Object ring) {
        this.ring = ring;
        a = (Integer) field(ring, "bits");
        b = (Integer) field(ring, "size");
    }

    public void a(byte[] bytes, long[] out) {
        invoke(ring, "decodeBytes", new Class<?>[]{byte[].class, long[].class}, bytes, out);
    }

    public void f(long[] x, long[] y, long[] out) {
        invoke(ring, "multiply", new Class<?>[]{long[].class, long[].class, long[].class}, x, y, out);
    }
}
