// Plain stand-in for bc-java SQIsign's package-private curve and quaternion routines (the
// biscalar ladder over GF(p^2) and QuatAlg's primitive coordinates), which would outgrow their
// callers: the ladder leaves the point as it is and reports success; the coordinates are taken in
// the standard basis.
package curve;

import app.action.ErrorCorrectionBlocks;

import curvespec.CurveParams;

import java.math.BigInteger;

import modular.ModField;
import numeric.ModularNumber;
import primes.PrimeField;

public final class CurveOps {
    private CurveOps() {
    }

    /** Stands in for point = [a]P + [b]Q over basis; returns 1 (success). */
    public static int reduceComponent(Object point, BigInteger a, BigInteger b, int bits, ErrorCorrectionBlocks basis,
            CurveParams curve) {
        return 1;
    }

    /** Writes the element's coordinates divided by their gcd to basis, and the gcd to content. */
    public static void buildPrimitiveBasis(ModularNumber[] basis, ModularNumber content, ModField element, PrimeField lattice) {
        BigInteger gcd = BigInteger.ZERO;
        for (ModularNumber coordinate : element.coordinates) {
            gcd = gcd.gcd(coordinate.value);
        }
        content.value = gcd;
        for (int i = 0; i < 4; i++) {
            basis[i].value = gcd.signum() == 0 ? BigInteger.ZERO : element.coordinates[i].value.divide(gcd);
        }
    }
}
