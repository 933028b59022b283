/*
 * Serializes an IntArrayContainer as a run of int elements, each encoded or decoded inline through
 * the element descriptor. An IntArrayBuilder collects the values while decoding.
 */
package unnamed;

public final class UnsignedIntArraySerializer extends ArraySerializer {
    public static final UnsignedIntArraySerializer INSTANCE = new UnsignedIntArraySerializer(UnsignedIntSerializer.INSTANCE);

    public UnsignedIntArraySerializer(KSerializer elementSerializer) {
        super(elementSerializer);
    }

    @Override
    public final int sizeOf(Object array) {
        // The size is the length of the backing array.
        return ((IntArrayContainer) array).values.length;
    }

    @Override
    public final void appendElement(CompositeDecoder decoder, int index, Object builderObject) {
        IntArrayBuilder builder = (IntArrayBuilder) builderObject;
        builder.getClass();
        // Each element is read as an inline int at its index; checkCapacity is called before the
        // store at position, which then advances by one.
        int value = decoder.decodeInlineElement(descriptor, index).decodeInt();
        ArrayBuilders.checkCapacity(builder);
        builder.buffer[builder.position++] = value;
    }

    @Override
    public final Object toBuilder(Object array) {
        int[] values = ((IntArrayContainer) array).values;
        IntArrayBuilder builder = new IntArrayBuilder();
        // The builder starts from the existing values array with position at its end, so decoded
        // elements are appended after them; ensureCapacity(10) is then requested.
        builder.buffer = values;
        builder.position = values.length;
        builder.ensureCapacity(10);
        return builder;
    }

    @Override
    public final Object empty() {
        int[] values = new int[0];
        return new IntArrayContainer(values);
    }

    @Override
    public final void writeValues(CompositeEncoder encoder, Object array, int size) {
        int[] values = ((IntArrayContainer) array).values;
        encoder.getClass();
        // Writes only the first size values, one inline int per index.
        for (int i = 0; i < size; i++) {
            encoder.encodeInlineElement(descriptor, i).encodeInt(values[i]);
        }
    }
}
