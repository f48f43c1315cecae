// Stand-in for bc-java SQIsign's package-private QuatAlg.Elem: a quaternion's four coordinates
// over a denominator (1 unless set).
package modular;

import numeric.ModularNumber;

public final class ModField {
    public final ModularNumber[] coordinates;
    public final ModularNumber denominator = new ModularNumber(1L);

    public ModField(ModularNumber[] coordinates) {
        this.coordinates = coordinates;
    }
}
