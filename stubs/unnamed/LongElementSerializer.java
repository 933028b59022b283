// Stands in for kotlinx.serialization's ULongSerializer (the value as its 64 bits in a Long).
package unnamed;

public final class LongElementSerializer implements KSerializer {
    public static final LongElementSerializer INSTANCE = new LongElementSerializer();
    private static final PrimitiveDescriptor DESCRIPTOR = new PrimitiveDescriptor("kotlin.ULong", ValueKind.LONG);

    public Object deserialize(ValueDecoder decoder) {
        return decoder.inlineDecoder(DESCRIPTOR).decodeLong();
    }

    public SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    public void serialize(StructureEncoder encoder, Object value) {
        encoder.encodeLong((Long) value);
    }
}
