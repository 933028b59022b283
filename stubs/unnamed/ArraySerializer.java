// Stands in for kotlinx.serialization's PrimitiveArraySerializer under the method names UnsignedIntArraySerializer overrides.
package unnamed;

public abstract class ArraySerializer extends PrimitiveArrayCodec {
    public ArraySerializer(KSerializer element) {
        super(element);
    }

    public abstract void appendElement(CompositeDecoder decoder, int index, Object builder);

    public abstract Object empty();

    public abstract void writeValues(CompositeEncoder encoder, Object array, int size);

    /**
     * Casts the decoder down before forwarding; kotlinx.serialization has no such cast, so another
     * decoder type throws ClassCastException here.
     */
    @Override
    public void readItem(CompositeDecoderBase decoder, int index, Object builder) {
        appendElement((CompositeDecoder) decoder, index, builder);
    }

    @Override
    public Object emptyValue() {
        return empty();
    }

    @Override
    public void writeItems(SerialEncoder encoder, Object array, int size) {
        writeValues((CompositeEncoder) encoder, array, size);
    }
}
