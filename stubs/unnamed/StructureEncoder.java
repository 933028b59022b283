// Stands in for kotlinx.serialization's Encoder and CompositeEncoder (one type, as in its AbstractEncoder): an element call writes the index, then the value.
// Its static spring is Compose animation-core's spring() (a merged holder).
package unnamed;

public interface StructureEncoder extends ValueEncoder, CompositeEncoder, SerialEncoder {
    /** kotlinx.coroutines' NO_VALUE: a shared flow without an initial value. */
    ChannelFactory DEFAULT_CHANNEL = new ChannelFactory("NO_VALUE");

    /** kotlinx.coroutines' MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow). */
    static SharedQueue createChannel(int replay, int extraBufferCapacity, Dispatcher overflow) {
        return new SharedQueue(kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(replay, extraBufferCapacity, overflow.overflow));
    }

    /** Compose animation-core's spring(dampingRatio, stiffness, visibilityThreshold) with its defaults (the same as Encoder.spring). */
    static SpringSpec spring(float dampingRatio, float stiffness, Object visibilityThreshold, int defaults) {
        return Encoder.spring(dampingRatio, stiffness, visibilityThreshold, defaults);
    }

    StructureEncoder beginStructure(ElementDescriptor descriptor);

    void endStructure(ElementDescriptor descriptor);

    /** Starts element index of the structure; the next encode call writes its value. */
    void encodeElement(ElementDescriptor descriptor, int index);

    /** Whether an optional element that holds its default is written all the same. */
    boolean shouldEncodeElementDefault(ElementDescriptor descriptor);

    void encodeString(String value);

    void encodeLong(long value);

    void encodeNull();

    void encodeSerializableValue(SerializerArray serializer, Object value);

    default void encodeStringElement(ElementDescriptor descriptor, int index, String value) {
        encodeElement(descriptor, index);
        encodeString(value);
    }

    default void encodeIntElement(int index, int value, ElementDescriptor descriptor) {
        encodeElement(descriptor, index);
        encodeInt(value);
    }

    default void encodeSerializableElement(ElementDescriptor descriptor, int index, SerializerArray serializer, Object value) {
        encodeElement(descriptor, index);
        encodeSerializableValue(serializer, value);
    }

    default void encodeNullableSerializableElement(ElementDescriptor descriptor, int index, SerializerArray serializer, Object value) {
        encodeElement(descriptor, index);
        if (value == null) {
            encodeNull();
        } else {
            encodeSerializableValue(serializer, value);
        }
    }

    default StructureEncoder encodeInlineElement(ElementDescriptor descriptor, int index) {
        encodeElement(descriptor, index);
        return this;
    }

    default SerialEncoder j(SerialDescriptorBase descriptor) {
        return beginStructure(descriptor);
    }

    default void G(SerialDescriptorBase descriptor, int index, String value) {
        encodeStringElement(descriptor, index, value);
    }

    default boolean R(SerialDescriptorBase descriptor) {
        return shouldEncodeElementDefault(descriptor);
    }

    default void B(SerialDescriptorBase descriptor, int index, KotlinxSerializer serializer, Object value) {
        encodeNullableSerializableElement(descriptor, index, serializer, value);
    }

    default void s(SerialDescriptorBase descriptor, int index) {
        encodeElement(descriptor, index);
    }

    default void z(long value) {
        encodeLong(value);
    }

    default void H(SerialDescriptorBase descriptor) {
        endStructure(descriptor);
    }

    default SerialEncoder w(SerialDescriptorBase descriptor, int index) {
        return encodeInlineElement(descriptor, index);
    }
}
