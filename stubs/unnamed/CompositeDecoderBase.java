// Stands in for kotlinx.serialization's CompositeDecoder; CompositeDecoder maps them.
package unnamed;

public interface CompositeDecoderBase {
    int h(SerialDescriptorBase descriptor);

    String o(SerialDescriptorBase descriptor, int index);

    Object g(SerialDescriptorBase descriptor, int index, KotlinxSerializer deserializer, Object previousValue);

    long B(SerialDescriptorBase descriptor, int index);

    void r(SerialDescriptorBase descriptor);

    Decoder b(SerialDescriptorBase descriptor, int index);
}
