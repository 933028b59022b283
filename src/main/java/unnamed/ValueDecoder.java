/*
 * Reads strings, primitive values and nested structures from encoded input.
 * decodeSerializableValue passes this decoder to the given deserializer, which reads its values
 * through it.
 */
package unnamed;

public interface ValueDecoder {

    String decodeString();

    StructureDecoder beginStructure(ElementDescriptor descriptor);

    long decodeLong();

    default Object decodeSerializableValue(SerializerArray deserializer) {
        // A null deserializer throws NullPointerException here, before deserialize is called.
        deserializer.getClass();
        return deserializer.deserialize(this);
    }

    int decodeInt();

    boolean decodeBoolean();

    ValueDecoder inlineDecoder(ElementDescriptor descriptor);

    int decodeElementIndex(ElementDescriptor descriptor);

    float decodeFloat();

    double decodeDouble();

    short decodeShort();

    char decodeChar();

    byte decodeByte();

    boolean decodeNotNullMark();
}
