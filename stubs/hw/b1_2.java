// kotlinx-serialization's descriptor hashCodeImpl: the serial name and the type parameters' hashes.
package hw;

import java.util.Arrays;

public final class b1_2 {
    private b1_2() {
    }

    /**
     * kotlinx-serialization's hashCodeImpl also folds in hashes of the element descriptors' serial
     * names and kinds, which this stub leaves out.
     */
    public static int f(fw.f_2 descriptor, Object[] typeParameters) {
        return 31 * descriptor.serialName.hashCode() + Arrays.hashCode(typeParameters);
    }
}
