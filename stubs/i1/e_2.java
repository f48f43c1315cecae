package i1;

import java.util.Arrays;

/**
 * constraintlayout-core's SolverVariable as its priority goal row reads it (the strength vector
 * is package-private there): the nine goal strengths.
 */
public final class e_2 {
    public final float[] Y = new float[9];

    @Override
    public String toString() {
        return Arrays.toString(Y);
    }
}
