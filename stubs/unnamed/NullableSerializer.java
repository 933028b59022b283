// Stands in for kotlinx.serialization's NullableSerializer (the `.nullable` of a serializer): null or the inner value; its descriptor is the inner one, nullable.
package unnamed;

public final class NullableSerializer implements KotlinxSerializer {
    public final SerializerArray serializer;
    private final PrimitiveDescriptor descriptor;

    public NullableSerializer(SerializerArray serializer) {
        this.serializer = serializer;
        SerialDescriptor inner = serializer.getDescriptor();
        this.descriptor = new PrimitiveDescriptor(inner.getSerialName() + "?", inner.getKind()) {
            @Override
            public boolean isNullable() {
                return true;
            }

            @Override
            public int getElementsCount() {
                return inner.getElementsCount();
            }

            @Override
            public String getElementName(int index) {
                return inner.getElementName(index);
            }

            @Override
            public SerialDescriptor getElementDescriptor(int index) {
                return inner.getElementDescriptor(index);
            }

            @Override
            public boolean isElementOptional(int index) {
                return inner.isElementOptional(index);
            }
        };
    }

    public Object deserialize(ValueDecoder decoder) {
        // kotlinx calls decodeNull when the mark says null; this stub returns null without calling
        // it.
        return decoder.decodeNotNullMark() ? decoder.decodeSerializableValue(serializer) : null;
    }

    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public void serialize(StructureEncoder encoder, Object value) {
        if (value == null) {
            encoder.encodeNull();
        } else {
            // kotlinx calls encodeNotNullMark before the value; this stub does not.
            encoder.encodeSerializableValue(serializer, value);
        }
    }
}
