/*
 * Moves doubles between Double objects and a value encoder or decoder, and describes itself with
 * one shared primitive descriptor of kind DOUBLE.
 */
package unnamed;

public final class DoubleSerializer implements SerializerArray {

    public static final DoubleSerializer INSTANCE = new DoubleSerializer();

    public static final PrimitiveDescriptor DESCRIPTOR = new PrimitiveDescriptor("kotlin.Double", ValueKind.DOUBLE);

    @Override
    public final Object deserialize(ValueDecoder valueDecoder) {
        return Double.valueOf(valueDecoder.decodeDouble());
    }

    @Override
    public final SerialShape getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        // Any Number is accepted and widened by doubleValue; e.g. an Integer 3 is written as 3.0.
        encoder.encodeDouble(((Number) value).doubleValue());
    }
}
