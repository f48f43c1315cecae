// Kotlin's property reference as the compiler emits it for a delegated property, with the
// (owner class, name, signature) constructor that the code calls; Kotlin's public class takes a
// flags argument too.
package propertyref;

import kotlin.jvm.internal.PropertyReference1Impl;

public class NamedPropertyReference extends PropertyReference1Impl {
    public NamedPropertyReference(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
