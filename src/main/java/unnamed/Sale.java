/*
 * Immutable record of one sale: the product, lot and optional platform involved, the quantity, the
 * price, fee and shipping amounts, the payment method, the sale date, an optional note, and
 * creation and update timestamps. Equality, hashing and the string form cover every field but
 * date, which always holds the same value as soldOn.
 */
package unnamed;

import java.time.LocalDate;

public final class Sale {

    public final String id;
    public final String productId;
    public final String lotId;
    public final String platformId;
    public final int quantity;
    public final Aggregate price;
    public final Aggregate fee;
    public final Aggregate shipping;
    public final PaymentMethod paymentMethod;
    public final LocalDate soldOn;
    /** soldOn, under the name the reports read it by. */
    public final LocalDate date;
    public final String note;
    public final long createdAt;
    public final long updatedAt;

    public Sale(String id, String productId, String lotId, String platformId, int quantity, Aggregate price, Aggregate fee, Aggregate shipping, PaymentMethod paymentMethod, LocalDate soldOn, String note, long createdAt, long updatedAt) {
        // Only id, productId and lotId are null-checked here; platformId and note may be null,
        // while equals and hashCode call methods on price, fee, shipping, paymentMethod and
        // soldOn, so those must be non-null.
        id.getClass();
        productId.getClass();
        lotId.getClass();
        this.id = id;
        this.productId = productId;
        this.lotId = lotId;
        this.platformId = platformId;
        this.quantity = quantity;
        this.price = price;
        this.fee = fee;
        this.shipping = shipping;
        this.paymentMethod = paymentMethod;
        this.soldOn = soldOn;
        // Both fields are final and set from the same argument, so date and soldOn can never
        // differ.
        this.date = soldOn;
        this.note = note;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Sale)) return false;
        Sale sale = (Sale) o;
        // The possibly null platformId and note go through KeyBindingMap.areEqual; paymentMethod
        // is compared with ==, and date is skipped because it matches soldOn.
        return KeyBindingMap.areEqual(this.id, sale.id) && 
               KeyBindingMap.areEqual(this.productId, sale.productId) && 
               KeyBindingMap.areEqual(this.lotId, sale.lotId) && 
               KeyBindingMap.areEqual(this.platformId, sale.platformId) && 
               this.quantity == sale.quantity && 
               this.price.equals(sale.price) && 
               this.fee.equals(sale.fee) && 
               this.shipping.equals(sale.shipping) && 
               this.paymentMethod == sale.paymentMethod && 
               this.soldOn.equals(sale.soldOn) && 
               KeyBindingMap.areEqual(this.note, sale.note) && 
               this.createdAt == sale.createdAt && 
               this.updatedAt == sale.updatedAt;
    }

    @Override
    public final int hashCode() {
        // The hash folds fields in declaration order, each step multiplying by 31; a null
        // platformId or note contributes 0.
        int idHash = this.id.hashCode() * 31;
        int lotIdHash = DataClassUtil.mixString(DataClassUtil.mixString(idHash, 31, this.productId), 31, this.lotId);
        String platformId = this.platformId;
        int quantityHash = DataClassUtil.mixInt(this.quantity, (lotIdHash + (platformId == null ? 0 : platformId.hashCode())) * 31, 31);
        int priceHash = (this.price.hashCode() + quantityHash) * 31;
        int feeHash = (this.fee.hashCode() + priceHash) * 31;
        int shippingHash = (this.shipping.hashCode() + feeHash) * 31;
        int paymentMethodHash = (this.paymentMethod.hashCode() + shippingHash) * 31;
        int soldOnHash = (this.soldOn.hashCode() + paymentMethodHash) * 31;
        String note = this.note;
        int createdAtHash = DataClassUtil.mixLong((soldOnHash + (note != null ? note.hashCode() : 0)) * 31, 31, this.createdAt);
        // updatedAt is added last without a further multiplication by 31.
        return Long.hashCode(this.updatedAt) + createdAtHash;
    }

    @Override
    public final String toString() {
        // The output lists every field except date, in declaration order, for example starting
        // "Sale(id=..., productId=..., lotId=...".
        StringBuilder builder = DataClassUtil.builderOf("Sale(id=", this.id, ", productId=", this.productId, ", lotId=");
        DataClassUtil.appendAll(builder, this.lotId, ", platformId=", this.platformId, ", quantity=");
        builder.append(this.quantity);
        builder.append(", price=");
        builder.append(this.price);
        builder.append(", fee=");
        builder.append(this.fee);
        builder.append(", shipping=");
        builder.append(this.shipping);
        builder.append(", paymentMethod=");
        builder.append(this.paymentMethod);
        builder.append(", soldOn=");
        builder.append(this.soldOn);
        builder.append(", note=");
        builder.append(this.note);
        builder.append(", createdAt=");
        builder.append(this.createdAt);
        builder.append(", updatedAt=");
        builder.append(this.updatedAt);
        builder.append(")");
        return builder.toString();
    }
}
