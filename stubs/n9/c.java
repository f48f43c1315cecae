package n9;

import static kem.LatticeEngine.invoke;

/**
 * An ML-KEM polynomial (Bouncy Castle's package-private Poly): its 256 coefficients d, kept as the
 * same array across its transforms, which are handed on.
 */
public class c {
    private static final Class<?>[] NONE = new Class<?>[0];
    public final Object poly;
    public Object d;

    /** A new polynomial; kind is not read. */
    public c(int kind) {
        this(nc.j_2.newPoly());
    }

    public c(Object poly) {
        this.poly = poly;
        d = invoke(poly, "getCoeffs", NONE);
    }

    /** Copies the coefficients the last transform gave into d and gives d back to the polynomial. */
    public void sync() {
        short[] coefficients = (short[]) invoke(poly, "getCoeffs", NONE);
        System.arraycopy(coefficients, 0, (short[]) d, 0, 256);
        invoke(poly, "setCoeffs", new Class<?>[]{short[].class}, d);
    }

    /** Inverse NTT to the Montgomery domain. */
    public void E() {
        invoke(poly, "polyInverseNttToMont", NONE);
        sync();
    }

    public void F() {
        invoke(poly, "reduce", NONE);
        sync();
    }

    public void v() {
        invoke(poly, "conditionalSubQ", NONE);
        sync();
    }
}
