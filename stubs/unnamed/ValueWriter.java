// Stands in for kotlinx.serialization.json's StreamingJsonEncoder: writes values through a composer as JSON, one writer per ObjectMode, reused.
package unnamed;

public final class ValueWriter implements StructureEncoder {
    public final CompactStreamEncoder composer;
    public final Json json;
    public final ObjectMode mode;
    private final ValueWriter[] writers;

    public ValueWriter(CompactStreamEncoder composer, Json json, ObjectMode mode, ValueWriter[] writers) {
        this.composer = composer;
        this.json = json;
        this.mode = mode;
        this.writers = writers;
        writers[mode.ordinal()] = this;
    }

    public void encodeSerializableValue(SerializerArray serializer, Object value) {
        serializer.serialize(this, value);
    }

    public StructureEncoder beginStructure(ElementDescriptor descriptor) {
        ObjectMode next = descriptor.getKind() == SerialKinds.LIST ? ObjectMode.LIST : ObjectMode.OBJ;
        composer.print(next.begin);
        composer.indent();
        ValueWriter writer = writers[next.ordinal()];
        return writer != null ? writer : new ValueWriter(composer, json, next, writers);
    }

    public void endStructure(ElementDescriptor descriptor) {
        composer.unIndent();
        if (composer.writingFirst) {
            composer.writingFirst = false;
        } else {
            composer.nextItem();
        }
        composer.print(mode.end);
    }

    /** A comma before all but the first item, then in an object the element's name as its key. */
    public void encodeElement(ElementDescriptor descriptor, int index) {
        if (!composer.writingFirst) {
            composer.print(',');
        }
        composer.nextItem();
        if (mode == ObjectMode.OBJ) {
            composer.write(descriptor.getElementName(index));
            composer.print(':');
            composer.space();
        }
    }

    /** Optional elements that hold their default are left out. */
    public boolean shouldEncodeElementDefault(ElementDescriptor descriptor) {
        return false;
    }

    public void encodeString(String value) {
        composer.write(value);
    }

    public void encodeLong(long value) {
        composer.print(String.valueOf(value));
    }

    public void encodeInt(int value) {
        composer.print(String.valueOf(value));
    }

    /** NaN and the infinities have no JSON form and throw IllegalArgumentException. */
    public void encodeDouble(double value) {
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            throw new IllegalArgumentException("Unexpected special floating-point value " + value);
        }
        composer.print(String.valueOf(value));
    }

    public void encodeNull() {
        composer.print("null");
    }
}
