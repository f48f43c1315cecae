// Stand-in for Guava's package-private MathPreconditions.checkRoundingUnnecessary.
package checks;

public final class Preconditions {
    private Preconditions() {
    }

    public static void check(boolean exact) {
        if (!exact) {
            throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
        }
    }
}
