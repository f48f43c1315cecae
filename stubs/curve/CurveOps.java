// Plain stand-in for bc-java SQIsign's package-private curve routine (the biscalar ladder over
// GF(p^2)), which would outgrow its callers: the ladder leaves the point as it is and reports
// success.
package curve;

import app.action.ErrorCorrectionBlocks;

import curvespec.CurveParams;

import java.math.BigInteger;

public final class CurveOps {
    private CurveOps() {
    }

    /** Stands in for point = [a]P + [b]Q over basis; returns 1 (success). */
    public static int reduceComponent(Object point, BigInteger a, BigInteger b, int bits, ErrorCorrectionBlocks basis,
            CurveParams curve) {
        return 1;
    }
}
