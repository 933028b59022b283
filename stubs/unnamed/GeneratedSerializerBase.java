// Stands in for kotlinx.serialization's GeneratedSerializer (a = deserialize, b = childSerializers, d = serialize, e = getDescriptor).
package unnamed;

public interface GeneratedSerializerBase extends GeneratedSerializer {
    Object a(Decoder decoder);

    KotlinxSerializer[] b();

    void d(SerialEncoder encoder, Object value);

    SerialDescriptorBase e();

    default Object deserialize(ValueDecoder decoder) {
        return a((Decoder) decoder);
    }

    default KSerializer[] childSerializers() {
        return b();
    }

    default void serialize(StructureEncoder encoder, Object value) {
        d(encoder, value);
    }

    default SerialDescriptor getDescriptor() {
        return (SerialDescriptor) e();
    }
}
