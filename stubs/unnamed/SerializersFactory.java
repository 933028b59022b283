// Stands in for kotlinx.serialization.json's JsonElementSerializer (only its descriptor is asked for).
package unnamed;

public final class SerializersFactory {
    public static final SerializersFactory INSTANCE = new SerializersFactory();
    private static final PrimitiveDescriptor DESCRIPTOR = new PrimitiveDescriptor("kotlinx.serialization.json.JsonElement", SerialKinds.SEALED);

    public SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }
}
