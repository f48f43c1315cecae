// kotlinx-serialization's PolymorphicSerializer descriptor builder (kind 11): the "type" string element and
// the contextual "value" element named after the base class.
package manage;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.SerialKind;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.StringCompanionObject;

public final class DispatchingCallback implements Function1<ClassSerialDescriptorBuilder, Unit> {
    public final PolymorphicSerializer serializer;
    public final int kind;

    public DispatchingCallback(PolymorphicSerializer serializer, int kind) {
        this.serializer = serializer;
        this.kind = kind;
    }

    @Override
    public Unit invoke(ClassSerialDescriptorBuilder builder) {
        builder.element("type", BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE).getDescriptor(), CollectionsKt.emptyList(), false);
        builder.element("value", SerialDescriptorsKt.buildSerialDescriptor("kotlinx.serialization.Polymorphic<" + serializer.getBaseClass().getSimpleName() + ">",
                SerialKind.CONTEXTUAL.INSTANCE, new SerialDescriptor[0], b -> Unit.INSTANCE), CollectionsKt.emptyList(), false);
        // Unlike kotlinx-serialization, the descriptor's annotations are not set from the
        // serializer's class annotations here.
        return Unit.INSTANCE;
    }
}
