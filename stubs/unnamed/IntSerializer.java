// Stands in for kotlinx.serialization's IntSerializer.
package unnamed;

public final class IntSerializer implements IntValueSerializer {
    public static final IntSerializer INSTANCE = new IntSerializer();
    private static final PrimitiveDescriptor DESCRIPTOR = new PrimitiveDescriptor("kotlin.Int", ValueKind.INT);

    public Object deserialize(ValueDecoder decoder) {
        return decoder.decodeInt();
    }

    public SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    public void serialize(StructureEncoder encoder, Object value) {
        encoder.encodeInt((Integer) value);
    }
}
