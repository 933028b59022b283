// Stands in for kotlinx.serialization.json's JsonTreeDecoder: reads an object's keys as the descriptor's elements, in index order; keys it does not name are skipped.
package unnamed;

final class RecordCursor extends TreeDecoderBase {
    private final OptionMap record;
    private int position;

    RecordCursor(FontRoot json, OptionMap record) {
        super(json, null);
        this.record = record;
    }

    @Override
    public Option childAt(String name) {
        Option child = record.fields.get(name);
        if (child == null) {
            throw new IllegalArgumentException("Missing key '" + name + "'");
        }
        return child;
    }

    @Override
    public String nameOf(SerialDescriptorBase descriptor, int index) {
        return descriptor.getElementName(index);
    }

    @Override
    public Option rootValue() {
        return record;
    }

    /** The next element whose key is present; an absent one is left to its default. */
    @Override
    public int nextIndex(SerialDescriptorBase descriptor) {
        while (position < descriptor.getElementsCount()) {
            int index = position++;
            if (record.fields.containsKey(descriptor.getElementName(index))) {
                return index;
            }
        }
        return -1;
    }
}
