/*
 * Serializes LongArrayValue through the primitive array codec. Decoding starts from toBuilder,
 * which seeds a builder with the existing values and positions it after them so readItem appends
 * each decoded long. Encoding writes the first size values one by one, and emptyValue supplies a
 * zero-length array.
 */
package unnamed;

public final class LongArrayAdapter extends PrimitiveArrayCodec {
    /**
     * Shared instance built over the long element serializer.
     */
    public static final LongArrayAdapter INSTANCE = new LongArrayAdapter(LongElementSerializer.INSTANCE);

    public LongArrayAdapter(SerializerArray serializerArray) {
        super(serializerArray);
    }

    @Override
    public final int sizeOf(Object array) {
        return ((LongArrayValue) array).values.length;
    }

    @Override
    public final void readItem(CompositeDecoderBase decoder, int index, Object builderArg) {
        LongArrayBuilder builder = (LongArrayBuilder) builderArg;
        builder.getClass();
        // The element is decoded first. ensureRoom then runs before the store so that position stays
        // inside buffer.
        long value = decoder.b(descriptor, index).a();
        ArrayBuilders.ensureRoom(builder);
        builder.buffer[builder.position++] = value;
    }

    @Override
    public final Object toBuilder(Object array) {
        long[] values = ((LongArrayValue) array).values;
        LongArrayBuilder builder = new LongArrayBuilder();
        // The builder uses the value's own array, and position at its length makes new items
        // append.
        builder.buffer = values;
        builder.position = values.length;
        builder.ensureCapacity(10);
        return builder;
    }

    @Override
    public final Object emptyValue() {
        return new LongArrayValue(new long[0]);
    }

    @Override
    public final void writeItems(SerialEncoder encoder, Object array, int size) {
        long[] values = ((LongArrayValue) array).values;
        encoder.getClass();
        // Only the first size values are written, so size must not exceed values.length.
        for (int i = 0; i < size; i++) {
            encoder.w(descriptor, i).z(values[i]);
        }
    }
}
