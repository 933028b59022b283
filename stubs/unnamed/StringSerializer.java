// Stands in for kotlinx.serialization's StringSerializer.
package unnamed;

public final class StringSerializer implements StringKSerializer {
    public static final StringSerializer INSTANCE = new StringSerializer();
    private static final PrimitiveDescriptor DESCRIPTOR = new PrimitiveDescriptor("kotlin.String", ValueKind.STRING);

    public Object deserialize(ValueDecoder decoder) {
        return decoder.decodeString();
    }

    public SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    public void serialize(StructureEncoder encoder, Object value) {
        encoder.encodeString((String) value);
    }
}
