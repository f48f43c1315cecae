// bc-java SQIsign's package-private EcCurve: a Montgomery curve y^2 = x^3 + A x^2 + x over
// GF(p^2) = GF(p)[i]/(i^2 + 1), for a prime p = 3 mod 4; A = a[0] + a[1] i.
package curvespec;

import java.math.BigInteger;

public final class CurveParams {
    public final BigInteger p;
    public final BigInteger[] a;

    public CurveParams(BigInteger p, BigInteger[] a) {
        this.p = p;
        this.a = a;
    }
}
