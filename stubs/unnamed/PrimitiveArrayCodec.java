// Stands in for kotlinx.serialization's PrimitiveArraySerializer: an array read into a builder item by item, and written from its first sizeOf items.
package unnamed;

public abstract class PrimitiveArrayCodec implements KSerializer {
    public final ArrayDescriptor descriptor;

    public PrimitiveArrayCodec(SerializerArray element) {
        this.descriptor = new ArrayDescriptor(element.getDescriptor());
    }

    public abstract int sizeOf(Object array);

    public abstract void readItem(CompositeDecoderBase decoder, int index, Object builder);

    public abstract Object toBuilder(Object array);

    public abstract Object emptyValue();

    public abstract void writeItems(SerialEncoder encoder, Object array, int size);

    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public Object deserialize(ValueDecoder decoder) {
        Object builder = toBuilder(emptyValue());
        StructureDecoder structure = decoder.beginStructure(descriptor);
        // Unlike kotlinx, this stub has no decodeSequentially path.
        for (int index = structure.decodeElementIndex(descriptor); index != -1; index = structure.decodeElementIndex(descriptor)) {
            readItem(structure, index, builder);
        }
        structure.endStructure(descriptor);
        return ((PrimitiveArrayBuilder) builder).build();
    }

    public void serialize(StructureEncoder encoder, Object value) {
        // kotlinx opens the array with beginCollection and its size, not beginStructure.
        StructureEncoder structure = encoder.beginStructure(descriptor);
        writeItems(structure, value, sizeOf(value));
        structure.endStructure(descriptor);
    }
}
