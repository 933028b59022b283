/*
 * An immutable value holding loading and saving flags, a currency, a sold-from-lot count and an
 * optional product id. withSaving copies a value with only isSaving replaced. The mask constructor
 * fills defaults for the fields whose bits are set.
 */
package unnamed;

public final class ProductMeta {
    public final boolean isLoading;
    public final String currency;
    public final int soldFromLot;
    public final boolean isSaving;
    public final String productId;

    public ProductMeta(boolean isLoading, String currency, int soldFromLot, boolean isSaving, String productId) {
        // The currency must be non-null, because getClass throws on null; productId may be null.
        currency.getClass();
        this.isLoading = isLoading;
        this.currency = currency;
        this.soldFromLot = soldFromLot;
        this.isSaving = isSaving;
        this.productId = productId;
    }

    public static ProductMeta withSaving(ProductMeta meta, boolean isSaving) {
        boolean loading = meta.isLoading;
        String currency = meta.currency;
        int sold = meta.soldFromLot;
        String productId = meta.productId;
        // The check is repeated before delegating to the constructor, which checks the currency
        // again.
        currency.getClass();
        return new ProductMeta(loading, currency, sold, isSaving, productId);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ProductMeta)) return false;
        ProductMeta other = (ProductMeta) o;
        if (isLoading != other.isLoading) return false;
        if (!KeyBindingMap.areEqual(currency, other.currency)) return false;
        if (soldFromLot != other.soldFromLot) return false;
        if (isSaving != other.isSaving) return false;
        return KeyBindingMap.areEqual(productId, other.productId);
    }

    @Override
    public final int hashCode() {
        // The fields are folded in declaration order with a multiplier of 31, so equal values
        // always hash equally.
        int result = Boolean.hashCode(isLoading);
        result = result * 31;
        result = CommonHelpers.mixString(result, 31, currency);
        result = CommonHelpers.mixInt(soldFromLot, result, 31);
        result = HashUtils.mixBoolean(result, 31, isSaving);
        // A null productId contributes 0. It is added last, with no further multiply.
        return (productId == null ? 0 : productId.hashCode()) + result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Meta(isLoading=").append(isLoading);
        sb.append(", currency=").append(currency);
        sb.append(", soldFromLot=").append(soldFromLot);
        sb.append(", isSaving=").append(isSaving);
        sb.append(", productId=");
        return CommonHelpers.finishString(sb, productId, ")");
    }

    /**
     * Bits 1, 2, 4 and 16 replace isLoading, currency, soldFromLot and productId with true, "", 0
     * and null. For example, a mask of 3 gives isLoading true and currency "". isSaving is always
     * false here.
     */
    public ProductMeta(boolean isLoading, String currency, int soldFromLot, String productId, int zeroDefault) {
        this(
            (zeroDefault & 1) != 0 ? true : isLoading,
            (zeroDefault & 2) != 0 ? "" : currency,
            (zeroDefault & 4) != 0 ? 0 : soldFromLot,
            false,
            (zeroDefault & 16) != 0 ? null : productId
        );
    }
}
