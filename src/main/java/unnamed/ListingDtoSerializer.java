/*
 * Reads and writes ListingDto through a twelve-element serial descriptor that is built once in the
 * static block and shared by every method. Decoding asks the decoder for element indices until it
 * gets -1, keeps each value in a local, records which elements arrived in a bit mask, and passes
 * that mask with the values to the ListingDto constructor. Encoding always writes the four string
 * elements and the two long timestamps, and writes each of the six nullable elements only when R
 * on the encoder returns true or the value is non-null. The serializer array from b follows the
 * same index order as the descriptor.
 */
package unnamed;

public final class ListingDtoSerializer implements GeneratedSerializerBase {

    public static final ListingDtoSerializer INSTANCE = new ListingDtoSerializer();

    /**
     * The element order set in the static block fixes every index used below, from 0 for id to 11
     * for deletedAt. Adding or moving an element means changing the switch cases, mask bits,
     * encoder indices and the array in b together.
     */
    private static final SerialDescriptorBase descriptor;

    static {
        GeneratedSerialDescriptor pluginGenerated = new GeneratedSerialDescriptor(
            "dev.example.resellbook.core.data.transfer.ListingDto",
            INSTANCE,
            12
        );
        pluginGenerated.l("id", false);
        pluginGenerated.l("productId", false);
        pluginGenerated.l("platformId", false);
        pluginGenerated.l("listedOn", false);
        // The second argument of l is true for exactly the six nullable elements (indices 4 to 8
        // and 11) and false for the rest, matching the serializers wrapped by
        // NullableAndIndicationHelpers.y in b.
        pluginGenerated.l("askingPriceMinor", true);
        pluginGenerated.l("currency", true);
        pluginGenerated.l("endedOn", true);
        pluginGenerated.l("endReason", true);
        pluginGenerated.l("endedById", true);
        pluginGenerated.l("createdAt", false);
        pluginGenerated.l("updatedAt", false);
        pluginGenerated.l("deletedAt", true);
        descriptor = pluginGenerated;
    }

    @Override
    public final Object a(Decoder decoder) {
        SerialDescriptorBase descriptor = ListingDtoSerializer.descriptor;
        CompositeDecoderBase compositeDecoder = decoder.C(descriptor);

        // Bit n of readMask is set when element n is read, from 0x0001 for id up to 0x0800 for
        // deletedAt. For example, input holding only id, productId, platformId, listedOn,
        // createdAt and updatedAt gives 0x0001 | 0x0002 | 0x0004 | 0x0008 | 0x0200 | 0x0400 =
        // 0x060F.
        int readMask = 0;
        boolean reading = true;

        String id = null;
        String productId = null;
        String platformId = null;
        String listedOn = null;
        Long askingPriceMinor = null;
        String currency = null;
        String endedOn = null;
        String endReason = null;
        String endedById = null;
        // Missing timestamps stay 0L and missing nullable elements stay null; the mask, not these
        // defaults, records which elements were actually present.
        long createdAt = 0L;
        long updatedAt = 0L;
        Long deletedAt = null;

        // The loop accepts indices in any order. A repeated index overwrites the earlier value,
        // and its mask bit stays set.
        while (reading) {
            int index = compositeDecoder.h(descriptor);

            switch (index) {
                case -1:
                    reading = false;
                    break;

                case 0:
                    id = compositeDecoder.o(descriptor, 0);
                    readMask |= 0x0001;
                    break;

                case 1:
                    productId = compositeDecoder.o(descriptor, 1);
                    readMask |= 0x0002;
                    break;

                case 2:
                    platformId = compositeDecoder.o(descriptor, 2);
                    readMask |= 0x0004;
                    break;

                case 3:
                    listedOn = compositeDecoder.o(descriptor, 3);
                    readMask |= 0x0008;
                    break;

                case 4:
                    // For each nullable element, the current local is passed as the last argument
                    // to g, so a repeated index sees the earlier value alongside the new read.
                    askingPriceMinor = (Long) compositeDecoder.g(
                        descriptor, 4, LongKSerializer.a, askingPriceMinor
                    );
                    readMask |= 0x0010;
                    break;

                case 5:
                    currency = (String) compositeDecoder.g(
                        descriptor,
                        5,
                        StringKSerializer.a,
                        currency
                    );
                    readMask |= 0x0020;
                    break;

                case 6:
                    endedOn = (String) compositeDecoder.g(
                        descriptor,
                        6,
                        StringKSerializer.a,
                        endedOn
                    );
                    readMask |= 0x0040;
                    break;

                case 7:
                    endReason = (String) compositeDecoder.g(
                        descriptor, 7, StringKSerializer.a, endReason
                    );
                    readMask |= 0x0080;
                    break;

                case 8:
                    endedById = (String) compositeDecoder.g(
                        descriptor,
                        8,
                        StringKSerializer.a,
                        endedById
                    );
                    readMask |= 0x0100;
                    break;

                case 9:
                    createdAt = compositeDecoder.B(descriptor, 9);
                    readMask |= 0x0200;
                    break;

                case 10:
                    updatedAt = compositeDecoder.B(descriptor, 10);
                    readMask |= 0x0400;
                    break;

                case 11:
                    deletedAt = (Long) compositeDecoder.g(
                        descriptor,
                        11,
                        LongKSerializer.a,
                        deletedAt
                    );
                    readMask |= 0x0800;
                    break;

                default:
                    // Any index outside 0 to 11 aborts decoding with UnknownFieldIndexException.
                    throw new UnknownFieldIndexException(index);
            }
        }
        // r is called once, after -1 arrives; an UnknownFieldIndexException leaves the loop before
        // this call.
        compositeDecoder.r(descriptor);

        return new ListingDto(
            readMask,
            id,
            productId,
            platformId,
            listedOn,
            askingPriceMinor,
            currency,
            endedOn,
            endReason,
            endedById,
            createdAt,
            updatedAt,
            deletedAt
        );
    }

    @Override
    public final KotlinxSerializer[] b() {
        StringKSerializer stringSerializer = StringKSerializer.a;
        LongKSerializer longSerializer = LongKSerializer.a;

        // Entries follow descriptor order: the six nullable elements are wrapped by
        // NullableAndIndicationHelpers.y, and the non-null strings and longs are used directly.
        return new KotlinxSerializer[] {
            stringSerializer, stringSerializer, stringSerializer,
            stringSerializer, NullableAndIndicationHelpers.y(longSerializer),
            NullableAndIndicationHelpers.y(stringSerializer), NullableAndIndicationHelpers.y(stringSerializer),
            NullableAndIndicationHelpers.y(stringSerializer), NullableAndIndicationHelpers.y(stringSerializer),
            longSerializer, longSerializer, NullableAndIndicationHelpers.y(longSerializer)
        };
    }

    @Override
    public final void d(SerialEncoder encoder, Object value) {
        ListingDto listingDto = (ListingDto) value;
        SerialDescriptorBase descriptor = ListingDtoSerializer.descriptor;
        SerialEncoder compositeEncoder = encoder.j(descriptor);

        String id = listingDto.id;
        compositeEncoder.G(descriptor, 0, id);
        compositeEncoder.G(descriptor, 1, listingDto.productId);
        compositeEncoder.G(descriptor, 2, listingDto.platformId);
        compositeEncoder.G(descriptor, 3, listingDto.listedOn);
        Long askingPriceMinor = listingDto.askingPriceMinor;

        // When R returns false and askingPriceMinor is null, element 4 is left out of the output;
        // the other nullable elements use the same test.
        if (
            compositeEncoder.R(descriptor)
            || askingPriceMinor != null
        ) {
            compositeEncoder.B(
                descriptor,
                4,
                LongKSerializer.a,
                askingPriceMinor
            );
        }
        String currency = listingDto.currency;

        if (
            compositeEncoder.R(descriptor)
            || currency != null
        ) {
            compositeEncoder.B(
                descriptor,
                5,
                StringKSerializer.a,
                currency
            );
        }
        String endedOn = listingDto.endedOn;

        if (
            compositeEncoder.R(descriptor)
            || endedOn != null
        ) {
            compositeEncoder.B(
                descriptor,
                6,
                StringKSerializer.a,
                endedOn
            );
        }
        String endReason = listingDto.endReason;

        if (
            compositeEncoder.R(descriptor)
            || endReason != null
        ) {
            compositeEncoder.B(
                descriptor,
                7,
                StringKSerializer.a,
                endReason
            );
        }
        String endedById = listingDto.endedById;

        if (
            compositeEncoder.R(descriptor)
            || endedById != null
        ) {
            compositeEncoder.B(
                descriptor,
                8,
                StringKSerializer.a,
                endedById
            );
        }
        int createdAtIndex = 9;
        long createdAtTime = listingDto.createdAt;
        // Each timestamp is written with two calls: s with the descriptor and index, then z with
        // the value. z carries no index, so each pair must stay together and in this order.
        compositeEncoder.s(descriptor, createdAtIndex);
        compositeEncoder.z(createdAtTime);

        int updatedAtIndex = 10;
        long updatedAtTime = listingDto.updatedAt;
        compositeEncoder.s(descriptor, updatedAtIndex);
        compositeEncoder.z(updatedAtTime);
        Long deletedAt = listingDto.deletedAt;

        if (compositeEncoder.R(descriptor) || deletedAt != null) {
            compositeEncoder.B(
                descriptor,
                11,
                LongKSerializer.a,
                deletedAt
            );
        }
        // H closes the encoder obtained from j and must come after the last element is written.
        compositeEncoder.H(descriptor);
    }

    @Override
    public final SerialDescriptorBase e() {
        // Every call returns the same static descriptor instance.
        return descriptor;
    }
}
