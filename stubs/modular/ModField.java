// Stand-in for bc-java SQIsign's package-private QuatAlg.Elem: a quaternion's four coordinates.
package modular;

import numeric.ModularNumber;

public final class ModField {
    public final ModularNumber[] coordinates;

    public ModField(ModularNumber[] coordinates) {
        this.coordinates = coordinates;
    }
}
