// Stand-in for bc-java SQIsign's package-private integer 4x4 matrix routines, for
// app.bridge.TaggedDelegate's quaternion coordinates.
package app.matrix;

import java.math.BigInteger;

import numeric.ModularNumber;

public final class Matrices {
    private Matrices() {
    }

    public static ModularNumber[][] newMatrix(int size) {
        ModularNumber[][] matrix = new ModularNumber[size][size];
        for (ModularNumber[] row : matrix) {
            for (int i = 0; i < size; i++) {
                row[i] = new ModularNumber();
            }
        }
        return matrix;
    }

    /** Writes the adjugate of matrix to inverse and its determinant to determinant. */
    public static void invert(ModularNumber[][] inverse, ModularNumber determinant, ModularNumber[][] matrix) {
        int n = matrix.length;
        BigInteger[][] values = new BigInteger[n][n];
        for (int i = 0; i < n; i++) {
            for (int j = 0; j < n; j++) {
                values[i][j] = matrix[i][j].value;
            }
        }
        for (int i = 0; i < n; i++) {
            for (int j = 0; j < n; j++) {
                BigInteger cofactor = det(minor(values, j, i));
                inverse[i][j].value = (i + j) % 2 == 0 ? cofactor : cofactor.negate();
            }
        }
        determinant.value = det(values);
    }

    /** result = matrix × vector. */
    public static void multiply(ModularNumber[] result, ModularNumber[][] matrix, ModularNumber[] vector) {
        BigInteger[] sums = new BigInteger[result.length];
        for (int i = 0; i < result.length; i++) {
            sums[i] = BigInteger.ZERO;
            for (int j = 0; j < vector.length; j++) {
                sums[i] = sums[i].add(matrix[i][j].value.multiply(vector[j].value));
            }
        }
        for (int i = 0; i < result.length; i++) {
            result[i].value = sums[i];
        }
    }

    private static BigInteger[][] minor(BigInteger[][] values, int row, int column) {
        int n = values.length - 1;
        BigInteger[][] minor = new BigInteger[n][n];
        for (int i = 0; i < n; i++) {
            for (int j = 0; j < n; j++) {
                minor[i][j] = values[i < row ? i : i + 1][j < column ? j : j + 1];
            }
        }
        return minor;
    }

    private static BigInteger det(BigInteger[][] values) {
        if (values.length == 1) {
            return values[0][0];
        }
        BigInteger sum = BigInteger.ZERO;
        for (int j = 0; j < values.length; j++) {
            BigInteger term = values[0][j].multiply(det(minor(values, 0, j)));
            sum = j % 2 == 0 ? sum.add(term) : sum.subtract(term);
        }
        return sum;
    }
}
