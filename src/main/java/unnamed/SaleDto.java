/*
 * Immutable sale record with two ways in. The seen-mask constructor checks which fields were
 * supplied, reports missing required ones against SaleDtoSerializer's descriptor, and fills absent
 * optional fields with defaults. The other constructor takes every value directly. equals,
 * hashCode and toString all cover the same fifteen instance fields in declaration order, so a new
 * field has to be added to all three and to both constructors.
 */
package unnamed;

@SerialType
public final class SaleDto {
    public static final SaleDtoCompanion Companion = new SaleDtoCompanion();

    /**
     * Required and never null; bit 0 of the seen mask, and each later field takes the next bit in
     * declaration order.
     */
    public final String id;

    public final String productId;

    public final String lotId;

    /**
     * Optional, bit 3 (value 8); null when that bit is absent.
     */
    public final String platformId;

    public final int quantity;

    public final long priceMinor;

    /**
     * Optional, bit 6 (value 64); 0 when absent, and shippingMinor below works the same way with
     * bit 7 (value 128).
     */
    public final long feeMinor;

    public final long shippingMinor;

    public final String currency;
    public final String paymentMethod;
    public final String soldOn;
    /**
     * Optional, bit 11 (value 2048); null when absent.
     */
    public final String note;
    public final long createdAt;
    public final long updatedAt;
    /**
     * A boxed Long, so it can hold null; it stays null when bit 14 (value 16384) is absent.
     */
    public final Long deletedAt;

    public SaleDto(int seen, String id, String productId, String lotId, String platformId, int quantity, long priceMinor, long feeMinor, long shippingMinor, String currency, String paymentMethod, String soldOn, String note, long createdAt, long updatedAt, Long deletedAt) {
        // every field without a default must be present
        if (14135 != (seen & 14135)) {
            // 14135 sets bits 0, 1, 2, 4, 5, 8, 9, 10, 12 and 13, which are the required fields.
            // E.g. a mask without lotId lacks 4, so seen & 14135 differs from 14135 and
            // missingFields is called.
            CoroutineUtil.missingFields(seen, 14135, SaleDtoSerializer.INSTANCE.getDescriptor());
            // If missingFields returns instead of throwing, throw null raises
            // NullPointerException, so construction never finishes while a required bit is
            // missing.
            throw null;
        }
        // Required fields are copied without checking seen again. Each optional field ignores its
        // argument when its bit is clear; e.g. a seen mask without 64 gives feeMinor 0 whatever
        // value was passed.
        this.id = id;
        this.productId = productId;
        this.lotId = lotId;
        if ((seen & 8) == 0) {
            this.platformId = null;
        } else {
            this.platformId = platformId;
        }
        this.quantity = quantity;
        this.priceMinor = priceMinor;
        if ((seen & 64) == 0) {
            this.feeMinor = 0L;
        } else {
            this.feeMinor = feeMinor;
        }
        if ((seen & 128) == 0) {
            this.shippingMinor = 0L;
        } else {
            this.shippingMinor = shippingMinor;
        }
        this.currency = currency;
        this.paymentMethod = paymentMethod;
        this.soldOn = soldOn;
        if ((seen & 2048) == 0) {
            this.note = null;
        } else {
            this.note = note;
        }
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        if ((seen & 16384) == 0) {
            this.deletedAt = null;
        } else {
            this.deletedAt = deletedAt;
        }
    }

    public SaleDto(String id, String productId, String lotId, String platformId, int quantity, long priceMinor, long feeMinor, long shippingMinor, String currency, String paymentMethod, String soldOn, String note, long createdAt, long updatedAt, Long deletedAt) {
        // getClass on the six required strings throws NullPointerException when any of them is
        // null; platformId, note and deletedAt are accepted as null.
        id.getClass();
        productId.getClass();
        lotId.getClass();
        currency.getClass();
        paymentMethod.getClass();
        soldOn.getClass();
        this.id = id;
        this.productId = productId;
        this.lotId = lotId;
        this.platformId = platformId;
        this.quantity = quantity;
        this.priceMinor = priceMinor;
        this.feeMinor = feeMinor;
        this.shippingMinor = shippingMinor;
        this.currency = currency;
        this.paymentMethod = paymentMethod;
        this.soldOn = soldOn;
        this.note = note;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.deletedAt = deletedAt;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SaleDto)) {
            return false;
        }
        SaleDto saleDto = (SaleDto) other;
        // Compares all fifteen fields, timestamps included, so two records that differ only in
        // updatedAt are not equal.
        return KeyBindingMap.areEqual(this.id, saleDto.id) && KeyBindingMap.areEqual(this.productId, saleDto.productId) && KeyBindingMap.areEqual(this.lotId, saleDto.lotId) && KeyBindingMap.areEqual(this.platformId, saleDto.platformId) && this.quantity == saleDto.quantity && this.priceMinor == saleDto.priceMinor && this.feeMinor == saleDto.feeMinor && this.shippingMinor == saleDto.shippingMinor && KeyBindingMap.areEqual(this.currency, saleDto.currency) && KeyBindingMap.areEqual(this.paymentMethod, saleDto.paymentMethod) && KeyBindingMap.areEqual(this.soldOn, saleDto.soldOn) && KeyBindingMap.areEqual(this.note, saleDto.note) && this.createdAt == saleDto.createdAt && this.updatedAt == saleDto.updatedAt && KeyBindingMap.areEqual(this.deletedAt, saleDto.deletedAt);
    }

    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31. id is hashed directly, and the
        // nullable platformId, note and deletedAt add 0 when null, which keeps the hash in step
        // with equals.
        int head = DataClassSupport.hashString(DataClassSupport.hashString(this.id.hashCode() * 31, 31, this.productId), 31, this.lotId);
        String platform = this.platformId;
        int middle = DataClassSupport.hashString(DataClassSupport.hashString(DataClassSupport.hashString(DataClassSupport.hashLong(DataClassSupport.hashLong(DataClassSupport.hashLong(DataClassSupport.hashInt(this.quantity, (head + (platform == null ? 0 : platform.hashCode())) * 31, 31), 31, this.priceMinor), 31, this.feeMinor), 31, this.shippingMinor), 31, this.currency), 31, this.paymentMethod), 31, this.soldOn);
        String noteText = this.note;
        int tail = DataClassSupport.hashLong(DataClassSupport.hashLong((middle + (noteText == null ? 0 : noteText.hashCode())) * 31, 31, this.createdAt), 31, this.updatedAt);
        Long deleted = this.deletedAt;
        return tail + (deleted != null ? deleted.hashCode() : 0);
    }

    public final String toString() {
        // Lists every field in declaration order; note and deletedAt print as null when unset.
        StringBuilder builder = DataClassSupport.startBuilder("SaleDto(id=", this.id, ", productId=", this.productId, ", lotId=");
        DataClassSupport.appendPairs(builder, this.lotId, ", platformId=", this.platformId, ", quantity=");
        builder.append(this.quantity);
        builder.append(", priceMinor=");
        builder.append(this.priceMinor);
        builder.append(", feeMinor=");
        builder.append(this.feeMinor);
        builder.append(", shippingMinor=");
        builder.append(this.shippingMinor);
        builder.append(", currency=");
        builder.append(this.currency);
        DataClassSupport.appendPairs(builder, ", paymentMethod=", this.paymentMethod, ", soldOn=", this.soldOn);
        builder.append(", note=");
        builder.append(this.note);
        builder.append(", createdAt=");
        builder.append(this.createdAt);
        builder.append(", updatedAt=");
        builder.append(this.updatedAt);
        builder.append(", deletedAt=");
        builder.append(this.deletedAt);
        builder.append(")");
        return builder.toString();
    }
}
