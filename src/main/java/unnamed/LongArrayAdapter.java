package unnamed;

/**
 * Codec for LongArrayValue. Decoding appends into a LongArrayBuilder, and encoding writes straight
 * from the array.
 */
public final class LongArrayAdapter extends PrimitiveArrayCodec {
    public static final LongArrayAdapter INSTANCE = new LongArrayAdapter(LongElementSerializer.INSTANCE);

    public LongArrayAdapter(SerializerArray serializerArray) {
        super(serializerArray);
    }

    @Override
    public final int sizeOf(Object obj) {
        return ((LongArrayValue) obj).values.length;
    }

    @Override
    public final void readItem(CompositeDecoderBase decoder, int i, Object obj) {
        LongArrayBuilder builder = (LongArrayBuilder) obj;
        builder.getClass();
        // Element i is decoded first. ensureRoom then runs before the store so that position stays
        // inside buffer.
        long value = decoder.b(descriptor, i).a();
        ArrayBuilders.ensureRoom(builder);
        builder.buffer[builder.position++] = value;
    }

    @Override
    public final Object toBuilder(Object obj) {
        long[] jArr = ((LongArrayValue) obj).values;
        LongArrayBuilder builder = new LongArrayBuilder();
        // The builder takes the value's own array with position at its end, so later items append
        // after the existing values.
        builder.buffer = jArr;
        builder.position = jArr.length;
        builder.ensureCapacity(10);
        return builder;
    }

    @Override
    public final Object emptyValue() {
        return new LongArrayValue(new long[0]);
    }

    @Override
    public final void writeItems(SerialEncoder encoder, Object obj, int i) {
        long[] jArr = ((LongArrayValue) obj).values;
        encoder.getClass();
        // Only the first i values are written, so i must not exceed values.length.
        for (int i2 = 0; i2 < i; i2++) {
            encoder.w(descriptor, i2).z(jArr[i2]);
        }
    }
}
