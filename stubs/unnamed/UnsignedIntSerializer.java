// Stands in for kotlinx.serialization's UIntSerializer (the value as its 32 bits in an Integer).
package unnamed;

public final class UnsignedIntSerializer implements KSerializer {
    public static final UnsignedIntSerializer INSTANCE = new UnsignedIntSerializer();
    private static final PrimitiveDescriptor DESCRIPTOR = new PrimitiveDescriptor("kotlin.UInt", ValueKind.INT);

    public Object deserialize(ValueDecoder decoder) {
        return decoder.inlineDecoder(DESCRIPTOR).decodeInt();
    }

    public SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    public void serialize(StructureEncoder encoder, Object value) {
        encoder.encodeInt((Integer) value);
    }
}
