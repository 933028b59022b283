// Stands in for kotlinx.serialization's KSerializer.
package unnamed;

public interface SerializerArray {
    Object deserialize(ValueDecoder decoder);

    SerialDescriptor getDescriptor();

    /** The files override either form; each one hands on to the other. */
    default void serialize(StructureEncoder encoder, Object value) {
        serialize((ValueEncoder) encoder, value);
    }

    default void serialize(ValueEncoder encoder, Object value) {
        serialize((StructureEncoder) encoder, value);
    }
}
