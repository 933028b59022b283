// Stands in for kotlinx.serialization's Decoder (C = beginStructure, a = decodeLong).
package unnamed;

public interface Decoder extends ValueDecoder {
    default CompositeDecoderBase C(SerialDescriptorBase descriptor) {
        return beginStructure(descriptor);
    }

    default long a() {
        return decodeLong();
    }
}
