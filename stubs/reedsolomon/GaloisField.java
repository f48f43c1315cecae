// Stand-in for ZXing's GenericGF, whose arithmetic ZXing keeps package-private: the Galois field
// GF(size) built from a primitive polynomial, with exp/log tables.
package reedsolomon;

public final class GaloisField {
    /** QR codes' field: GF(256) over x^8 + x^4 + x^3 + x^2 + 1, generator base 0. */
    public static final GaloisField QR_FIELD_256 = new GaloisField(0x011D, 256, 0);

    public final int[] expTable;
    private final int[] logTable;
    public final GaloisPoly zero;
    public final int generatorBase;

    public GaloisField(int primitive, int size, int generatorBase) {
        this.generatorBase = generatorBase;
        expTable = new int[size];
        logTable = new int[size];
        int value = 1;
        for (int i = 0; i < size; i++) {
            expTable[i] = value;
            value <<= 1;
            if (value >= size) {
                value = (value ^ primitive) & (size - 1);
            }
        }
        for (int i = 0; i < size - 1; i++) {
            logTable[expTable[i]] = i;
        }
        zero = new GaloisPoly(this, new int[]{0});
    }

    /** coefficient·x^degree. */
    public GaloisPoly buildMonomial(int degree, int coefficient) {
        if (coefficient == 0) {
            return zero;
        }
        // A negative degree is not checked and fails here with NegativeArraySizeException, where
        // ZXing throws IllegalArgumentException.
        int[] coefficients = new int[degree + 1];
        coefficients[0] = coefficient;
        return new GaloisPoly(this, coefficients);
    }

    public int inverse(int a) {
        if (a == 0) {
            throw new ArithmeticException("No inverse of 0");
        }
        return expTable[expTable.length - 1 - logTable[a]];
    }

    public int multiply(int a, int b) {
        if (a == 0 || b == 0) {
            return 0;
        }
        return expTable[(logTable[a] + logTable[b]) % (expTable.length - 1)];
    }
}
