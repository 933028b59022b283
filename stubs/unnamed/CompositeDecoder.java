// Stands in for kotlinx.serialization's CompositeDecoder: reads a structure's elements by index.
package unnamed;

/**
 * Has no decodeSequentially or decodeCollectionSize; kotlinx's defaults for them (false and -1)
 * lead to element-by-element reading through decodeElementIndex anyway.
 */
public interface CompositeDecoder extends CompositeDecoderBase {
    /** The next element's index, or -1 when the structure has no more. */
    int decodeElementIndex(ElementDescriptor descriptor);

    String decodeStringElement(ElementDescriptor descriptor, int index);

    int decodeIntElement(ElementDescriptor descriptor, int index);

    long decodeLongElement(ElementDescriptor descriptor, int index);

    Object decodeSerializableElement(ElementDescriptor descriptor, int index, SerializerArray deserializer, Object previousValue);

    /** A null element gives null without asking the deserializer. */
    Object decodeNullableSerializableElement(ElementDescriptor descriptor, int index, SerializerArray deserializer, Object previousValue);

    Decoder decodeInlineElement(ElementDescriptor descriptor, int index);

    void endStructure(ElementDescriptor descriptor);

    default int h(SerialDescriptorBase descriptor) {
        return decodeElementIndex(descriptor);
    }

    default String o(SerialDescriptorBase descriptor, int index) {
        return decodeStringElement(descriptor, index);
    }

    default Object g(SerialDescriptorBase descriptor, int index, KotlinxSerializer deserializer, Object previousValue) {
        return decodeNullableSerializableElement(descriptor, index, deserializer, previousValue);
    }

    default long B(SerialDescriptorBase descriptor, int index) {
        return decodeLongElement(descriptor, index);
    }

    default void r(SerialDescriptorBase descriptor) {
        endStructure(descriptor);
    }

    default Decoder b(SerialDescriptorBase descriptor, int index) {
        return decodeInlineElement(descriptor, index);
    }
}
