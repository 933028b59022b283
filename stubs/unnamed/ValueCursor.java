// Stands in for kotlinx.serialization.json's JsonPrimitiveDecoder: decodes one node, the root or an element of a structure.
package unnamed;

final class ValueCursor extends TreeDecoderBase {
    private final Option value;

    ValueCursor(FontRoot json, Option value) {
        super(json, null);
        this.value = value;
    }

    @Override
    public Option childAt(String name) {
        throw new IllegalArgumentException("A single value has no element " + name);
    }

    @Override
    public String nameOf(SerialDescriptorBase descriptor, int index) {
        return descriptor.getElementName(index);
    }

    @Override
    public Option rootValue() {
        return value;
    }

    @Override
    public int nextIndex(SerialDescriptorBase descriptor) {
        return -1;
    }
}
