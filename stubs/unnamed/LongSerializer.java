// Stands in for kotlinx.serialization's LongSerializer.
package unnamed;

public final class LongSerializer implements LongKSerializer {
    public static final LongSerializer INSTANCE = new LongSerializer();
    private static final PrimitiveDescriptor DESCRIPTOR = new PrimitiveDescriptor("kotlin.Long", ValueKind.LONG);

    public Object deserialize(ValueDecoder decoder) {
        return decoder.decodeLong();
    }

    public SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    public void serialize(StructureEncoder encoder, Object value) {
        encoder.encodeLong((Long) value);
    }
}
