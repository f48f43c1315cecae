package c40;

import static kem.LatticeEngine.field;
import static kem.LatticeEngine.invoke;

import org.bouncycastle.pqc.crypto.bike.BIKEParameters;

/**
 * BIKE's engine (Bouncy Castle keeps BIKEEngine package-private): its sizes, and its decoder steps
 * handed on to the engine of the parameter set through reflection.
 */
public class a_2 {
    private static final Class<?>[] NONE = new Class<?>[0];
    private final Object engine;
    /** r, the row weight's half, the session key bytes, r in bytes, 2r in bytes. */
    public int a, b, d, e, f;
    public Object g;

    a_2(BIKEParameters parameters) {
        engine = invoke(parameters, "getEngine", NONE);
        a = parameters.getR();
        b = parameters.getW() / 2;
        d = parameters.getLByte();
        e = parameters.getRByte();
        f = (2 * a + 7) >>> 3;
        g = new h_2(field(engine, "bikeRing"));
    }

    /** The decoder's threshold for a syndrome weight, for the parameter set of degree r. */
    public static int o(int weight, int r) {
        // The engine's threshold is called on an engine instance, so this static form picks, from
        // the three standard sets, the one whose r matches. It builds a new a_2 for that set on
        // each call and throws IllegalArgumentException when none matches.
        for (BIKEParameters parameters : new BIKEParameters[]{BIKEParameters.bike128, BIKEParameters.bike192, BIKEParameters.bike256}) {
            if (parameters.getR() == r) {
                a_2 engine = new a_2(parameters);
                return (Integer) invoke(engine.engine, "threshold", new Class<?>[]{int.class, int.class}, weight, r);
            }
        }
        throw new IllegalArgumentException();
    }

    private Object call(String name, Class<?>[] types, Object... args) {
        return invoke(engine, name, types, args);
    }

    public void c(byte[] key, int[] out) {
        call("convertToCompact", new Class<?>[]{int[].class, byte[].class}, out, key);
    }

    public int[] k(int[] v) {
        return (int[]) call("getColumnFromCompactVersion", new Class<?>[]{int[].class}, (Object) v);
    }

    public void e(int[] h, byte[] e, byte[] out) {
        call("ctrAll", new Class<?>[]{int[].class, byte[].class, byte[].class}, h, e, out);
    }

    public void l(byte[] e, int i, int[] h0, int[] h1, boolean flip) {
        call("recomputeSyndrome", new Class<?>[]{byte[].class, int.class, int[].class, int[].class, boolean.class}, e, i, h0, h1, flip);
    }

    public void a(byte[] e, byte[] ct, byte[] mask, int steps, int[] h0, int[] h1, int[] h0t, int[] h1t) {
        call("BFMaskedIter", new Class<?>[]{byte[].class, byte[].class, byte[].class, int.class, int[].class, int[].class, int[].class, int[].class},
                e, ct, mask, steps, h0, h1, h0t, h1t);
    }

    public void n(byte[] packed, byte[] e0, byte[] e1) {
        call("splitEBytes", new Class<?>[]{byte[].class, byte[].class, byte[].class}, packed, e0, e1);
    }

    public void i(byte[] e0, byte[] e1, byte[] m) {
        call("functionL", new Class<?>[]{byte[].class, byte[].class, byte[].class}, e0, e1, m);
    }

    public byte[] g(byte[] m) {
        return (byte[]) call("functionH", new Class<?>[]{byte[].class}, (Object) m);
    }

    public void h(byte[] m, byte[] c0, byte[] c1, byte[] k) {
        call("functionK", new Class<?>[]{byte[].class, byte[].class, byte[].class, byte[].class}, m, c0, c1, k);
    }
}
