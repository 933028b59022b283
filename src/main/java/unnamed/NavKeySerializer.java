/*
 * A polymorphic kotlinx.serialization serializer for NavKey values. Each value is written as a
 * two-element structure: the runtime class name at index 0 and the contents at index 1, encoded
 * with the serializer looked up for that class. Decoding reads the class name first and loads the
 * class by reflection. It then decodes the second element with that class's serializer, so the
 * element order is fixed. The constructor builds the descriptor once, and both directions share
 * it.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;

public final class NavKeySerializer implements SerializerArray {

    public final NavKeyDescriptor descriptor;

    public NavKeySerializer() {
        SerialDescriptor[] typeParameters = new SerialDescriptor[0];
        UnaryFunction builder = new DescriptorBuilder((byte) 6);
        NavKeyDescriptor navKeyDescriptor;
        // A blank serial name is sent to throwIllegalArgument instead of building a descriptor.
        if (!StringUtil.isBlank("androidx.navigation.runtime.NavKey")) {
            ClassDescriptorBuilder classBuilder = new ClassDescriptorBuilder("androidx.navigation.runtime.NavKey");
            builder.invoke(classBuilder);
            // The element count comes from the names that the builder callback registered on
            // classBuilder.
            navKeyDescriptor = new NavKeyDescriptor("androidx.navigation.runtime.NavKey", SerialKinds.CLASS, classBuilder.elementNames.size(), SerialUtils.toList(typeParameters), classBuilder);
        } else {
            CoroutineErrors.throwIllegalArgument("Blank serial names are prohibited");
            navKeyDescriptor = null;
        }
        this.descriptor = navKeyDescriptor;
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        try {
            NavKeyDescriptor navKeyDescriptor = this.descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(navKeyDescriptor);
            // The element index is read from the decoder rather than assumed, and is then used to
            // decode the class-name string.
            String className = compositeDecoder.decodeStringElement(navKeyDescriptor, compositeDecoder.decodeElementIndex(navKeyDescriptor));
            // Class.forName can throw ClassNotFoundException, which the catch below rethrows
            // unchanged.
            SerializerArray serializer = CursorUtil.serializer(Reflection.getOrCreateKotlinClass(Class.forName(className)));
            Object element = compositeDecoder.decodeSerializableElement(navKeyDescriptor, compositeDecoder.decodeElementIndex(navKeyDescriptor), serializer, null);
            // Throws NullPointerException if the decoded element is null.
            element.getClass();
            NavKey navKey = (NavKey) element;
            // Reached only after both elements have decoded.
            compositeDecoder.endStructure(navKeyDescriptor);
            return navKey;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public final void serialize(StructureEncoder encoder, Object value) {
        NavKey navKey = (NavKey) value;
        NavKeyDescriptor navKeyDescriptor = this.descriptor;
        StructureEncoder compositeEncoder = encoder.beginStructure(navKeyDescriptor);
        // Writes the fully qualified runtime class name, which deserialize later passes to
        // Class.forName.
        compositeEncoder.encodeStringElement(navKeyDescriptor, 0, navKey.getClass().getName());
        compositeEncoder.encodeSerializableElement(navKeyDescriptor, 1, CursorUtil.serializer(Reflection.getOrCreateKotlinClass(navKey.getClass())), navKey);
        compositeEncoder.endStructure(navKeyDescriptor);
    }

    // Rethrows checked exceptions such as ClassNotFoundException without wrapping them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
