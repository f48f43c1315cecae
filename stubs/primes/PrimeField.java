// Stand-in for bc-java SQIsign's package-private QuatLattice: a basis (rows of a 4x4 integer
// matrix) over a denominator, the standard basis over 1 unless set.
package primes;

import app.matrix.Matrices;

import java.math.BigInteger;

import numeric.ModularNumber;

public final class PrimeField {
    public final ModularNumber[][] rows = Matrices.newMatrix(4);
    public final ModularNumber denominator = new ModularNumber(1L);

    public PrimeField() {
        for (int i = 0; i < 4; i++) {
            rows[i][i].value = BigInteger.ONE;
        }
    }
}
