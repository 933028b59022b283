// Stands in for kotlinx.serialization.json's JsonNullSerializer: writes null, and reads only null.
package unnamed;

public final class JsonNullSerializer implements KSerializer {
    public static final JsonNullSerializer INSTANCE = new JsonNullSerializer();
    private static final PrimitiveDescriptor DESCRIPTOR = new PrimitiveDescriptor("kotlinx.serialization.json.JsonNull", SerialKinds.CONTEXTUAL);

    public Object deserialize(ValueDecoder decoder) {
        // Unlike the library, there is no JSON-decoder check here, and decodeNull never follows.
        if (decoder.decodeNotNullMark()) {
            throw new IllegalArgumentException("Expected 'null' literal");
        }
        return JsonNull.INSTANCE;
    }

    public SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    public void serialize(StructureEncoder encoder, Object value) {
        encoder.encodeNull();
    }
}
