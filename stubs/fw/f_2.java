// kotlinx-serialization's SerialDescriptorImpl (its type parameters k are private there): the serial name
// and the type parameters' descriptors.
package fw;

import kotlinx.serialization.descriptors.SerialDescriptor;

public class f_2 {
    public final String serialName;
    public final SerialDescriptor[] k;

    public f_2(String serialName, SerialDescriptor[] k) {
        this.serialName = serialName;
        this.k = k;
    }
}
