/*
 * Converts a sale record to and from a structured format through a fixed 15-element descriptor.
 * Elements have fixed indices shared by the descriptor, childSerializers, deserialize and
 * serialize, so moving a field means changing all four together. Decoding collects each element by
 * index and hands the values, plus a presence bitmask, to the SaleDto constructor. Encoding always
 * writes the required elements and writes the five optional ones only when the encoder asks for
 * defaults or the value differs from its default.
 */
package unnamed;

/**
 * A serializer for [SaleDto].
 */
public final class SaleDtoSerializer implements GeneratedSerializer {
    /**
     * Single shared instance; it is created before the descriptor so the descriptor can refer to
     * it.
     */
    public static final SaleDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        INSTANCE = new SaleDtoSerializer();
        // The element count 15 must match the number of elements added below.
        PluginGeneratedSerialDescriptor plugin = new PluginGeneratedSerialDescriptor(
                "dev.sebpok.resellbook.core.data.transfer.SaleDto",
                INSTANCE,
                15);
        // False marks elements without a default value.
        boolean opt = false;
        plugin.addElement("id", opt);
        plugin.addElement("productId", opt);
        plugin.addElement("lotId", opt);
        // True marks the five optional elements, platformId, feeMinor, shippingMinor, note and
        // deletedAt, which serialize may leave out.
        boolean optDefault = true;
        plugin.addElement("platformId", optDefault);
        plugin.addElement("quantity", opt);
        plugin.addElement("priceMinor", opt);
        plugin.addElement("feeMinor", optDefault);
        plugin.addElement("shippingMinor", optDefault);
        plugin.addElement("currency", opt);
        plugin.addElement("paymentMethod", opt);
        plugin.addElement("soldOn", opt);
        plugin.addElement("note", optDefault);
        plugin.addElement("createdAt", opt);
        plugin.addElement("updatedAt", opt);
        plugin.addElement("deletedAt", optDefault);
        descriptor = plugin;
    }

    @Override
    public Object deserialize(ValueDecoder decoder) {
        // Fields start at null or zero; an element absent from the input keeps that starting
        // value.
        SerialDescriptor desc = descriptor;
        String strId = null;
        int intQuantity = 0;
        String strProductId = null;
        String strLotId = null;
        String strPlatformId = null;
        String strCurrency = null;
        String strPaymentMethod = null;
        String strSoldOn = null;
        String strNote = null;
        long longPriceMinor = 0;
        long longFeeMinor = 0;
        long longShippingMinor = 0;
        long longCreatedAt = 0;
        long longUpdatedAt = 0;
        CompositeDecoder compositeDecoder = decoder.beginStructure(desc);
        // Bit i is set when element i is read, as 1 << i; input holding only id and quantity gives
        // 1 | 16 = 17.
        int bitMap = 0;
        boolean decodeAll = true;
        Long longDeletedAt = null;
        while (true) {
            if (!decodeAll) {
                break;
            }
            // Indices come in the decoder's order, not necessarily 0 to 14 in sequence.
            int index = compositeDecoder.decodeElementIndex(desc);
            switch (index) {
                // -1 signals that no elements remain and ends the loop.
                case -1:
                    decodeAll = false;
                    break;
                case 0:
                    strId = compositeDecoder.decodeStringElement(desc, 0);
                    bitMap |= 1;
                    break;
                case 1:
                    strProductId = compositeDecoder.decodeStringElement(desc, 1);
                    bitMap |= 2;
                    break;
                case 2:
                    strLotId = compositeDecoder.decodeStringElement(desc, 2);
                    bitMap |= 4;
                    break;
                case 3:
                    // Nullable elements use the string serializer and receive the previous value,
                    // which is null unless the element appeared earlier.
                    strPlatformId = (String) compositeDecoder.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, strPlatformId);
                    bitMap |= 8;
                    break;
                case 4:
                    intQuantity = compositeDecoder.decodeIntElement(desc, 4);
                    bitMap |= 16;
                    break;
                case 5:
                    longPriceMinor = compositeDecoder.decodeLongElement(desc, 5);
                    bitMap |= 32;
                    break;
                case 6:
                    longFeeMinor = compositeDecoder.decodeLongElement(desc, 6);
                    bitMap |= 64;
                    break;
                case 7:
                    longShippingMinor = compositeDecoder.decodeLongElement(desc, 7);
                    bitMap |= 128;
                    break;
                case 8:
                    strCurrency = compositeDecoder.decodeStringElement(desc, 8);
                    bitMap |= 256;
                    break;
                case 9:
                    strPaymentMethod = compositeDecoder.decodeStringElement(desc, 9);
                    bitMap |= 512;
                    break;
                case 10:
                    strSoldOn = compositeDecoder.decodeStringElement(desc, 10);
                    bitMap |= 1024;
                    break;
                case 11:
                    strNote = (String) compositeDecoder.decodeNullableSerializableElement(desc, 11, StringSerializer.INSTANCE, strNote);
                    bitMap |= 2048;
                    break;
                case 12:
                    longCreatedAt = compositeDecoder.decodeLongElement(desc, 12);
                    bitMap |= 4096;
                    break;
                case 13:
                    longUpdatedAt = compositeDecoder.decodeLongElement(desc, 13);
                    bitMap |= 8192;
                    break;
                case 14:
                    longDeletedAt = (Long) compositeDecoder.decodeNullableSerializableElement(desc, 14, LongSerializer.INSTANCE, longDeletedAt);
                    bitMap |= 16384;
                    break;
                default:
                    // Any index outside 0 to 14 other than -1 aborts decoding.
                    throw new UnknownFieldException(index);
            }
        }
        // endStructure runs only after the loop finishes without an exception.
        compositeDecoder.endStructure(desc);
        // bitMap goes first, followed by the fields in descriptor order.
        return new SaleDto(bitMap, strId, strProductId, strLotId, strPlatformId, intQuantity, longPriceMinor, longFeeMinor, longShippingMinor, strCurrency, strPaymentMethod, strSoldOn, strNote, longCreatedAt, longUpdatedAt, longDeletedAt);
    }

    @Override
    public KSerializer[] childSerializers() {
        // One serializer per element in descriptor order; the three nullable elements are wrapped
        // as nullable, while feeMinor and shippingMinor stay plain longs.
        StringSerializer strSer = StringSerializer.INSTANCE;
        LongSerializer longSer = LongSerializer.INSTANCE;
        return new KSerializer[]{
                strSer,
                strSer,
                strSer,
                ValueHolder.nullable(strSer),
                IntSerializer.INSTANCE,
                longSer,
                longSer,
                longSer,
                strSer,
                strSer,
                strSer,
                ValueHolder.nullable(strSer),
                longSer,
                longSer,
                ValueHolder.nullable(longSer)
        };
    }

    @Override
    public void serialize(StructureEncoder encoder, Object value) {
        SaleDto dto = (SaleDto) value;
        // Throws NullPointerException when value is null, before anything is written.
        dto.getClass();
        SerialDescriptor desc = descriptor;
        StructureEncoder compositeEncoder = encoder.beginStructure(desc);
        String strId = dto.id;
        Long longDeletedAt = dto.deletedAt;
        String strNote = dto.note;
        long longShippingMinor = dto.shippingMinor;
        long longFeeMinor = dto.feeMinor;
        String strPlatformId = dto.platformId;
        // Elements 0 to 2 are required and always written.
        compositeEncoder.encodeStringElement(desc, 0, strId);
        String strProductId = dto.productId;
        compositeEncoder.encodeStringElement(desc, 1, strProductId);
        String strLotId = dto.lotId;
        compositeEncoder.encodeStringElement(desc, 2, strLotId);
        // Element 3 is skipped when it is null and the encoder does not ask for defaults.
        if (compositeEncoder.shouldEncodeElementDefault(desc) || strPlatformId != null) {
            compositeEncoder.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, strPlatformId);
        }
        int quantity = dto.quantity;
        // Quantity takes the index first, then the value, then the descriptor.
        compositeEncoder.encodeIntElement(4, quantity, desc);
        long priceMinor = dto.priceMinor;
        // Longs are written as an element marker followed by the raw value.
        compositeEncoder.encodeElement(desc, 5);
        compositeEncoder.encodeLong(priceMinor);
        // With a fee of 0 and defaults not requested, element 6 is omitted; a fee of 150 is always
        // written.
        if (compositeEncoder.shouldEncodeElementDefault(desc) || longFeeMinor != 0L) {
            compositeEncoder.encodeElement(desc, 6);
            long feeMinor = longFeeMinor;
            compositeEncoder.encodeLong(feeMinor);
        }
        // Shipping at index 7 follows the same zero rule.
        if (compositeEncoder.shouldEncodeElementDefault(desc) || longShippingMinor != 0L) {
            compositeEncoder.encodeElement(desc, 7);
            long shippingMinor = longShippingMinor;
            compositeEncoder.encodeLong(shippingMinor);
        }
        String currency = dto.currency;
        compositeEncoder.encodeStringElement(desc, 8, currency);
        String paymentMethod = dto.paymentMethod;
        compositeEncoder.encodeStringElement(desc, 9, paymentMethod);
        String soldOn = dto.soldOn;
        compositeEncoder.encodeStringElement(desc, 10, soldOn);
        // Note follows the same null rule as platformId.
        if (compositeEncoder.shouldEncodeElementDefault(desc) || strNote != null) {
            compositeEncoder.encodeNullableSerializableElement(desc, 11, StringSerializer.INSTANCE, strNote);
        }
        long createdAt = dto.createdAt;
        // createdAt and updatedAt are required and written unconditionally.
        compositeEncoder.encodeElement(desc, 12);
        compositeEncoder.encodeLong(createdAt);
        long updatedAt = dto.updatedAt;
        compositeEncoder.encodeElement(desc, 13);
        compositeEncoder.encodeLong(updatedAt);
        // deletedAt is written only when it is set or defaults are requested.
        if (compositeEncoder.shouldEncodeElementDefault(desc) || longDeletedAt != null) {
            compositeEncoder.encodeNullableSerializableElement(desc, 14, LongSerializer.INSTANCE, longDeletedAt);
        }
        compositeEncoder.endStructure(desc);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        // Returns the shared descriptor built once at class load.
        return descriptor;
    }
}
