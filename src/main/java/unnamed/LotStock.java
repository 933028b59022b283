/*
 * Immutable value of a lot and a sold count; remaining() derives stock from them, and equals,
 * hashCode and toString cover both fields.
 */
package unnamed;

/**
 * Lot paired with how many units have been sold from it.
 */
public final class LotStock {

    public final PurchaseLotNode lot;
    public final int sold;

    public LotStock(PurchaseLotNode lot, int sold) {
        this.lot = lot;
        this.sold = sold;
    }

    /**
     * Not clamped at zero: quantity 5 with sold 7 returns -2.
     */
    public int remaining() {
        return lot.quantity - sold;
    }

    @Override
    public boolean equals(Object other) {
        boolean result = true;
        if (this != other) {
            if (other instanceof LotStock) {
                LotStock stock = (LotStock) other;
                result = lot.equals(stock.lot) && sold == stock.sold;
            } else {
                result = false;
            }
        }
        return result;
    }

    @Override
    public int hashCode() {
        int lotHash = lot.hashCode();
        // Combines the two fields with the usual 31 multiplier: lot hash times 31, plus the sold
        // hash.
        int result = lotHash * 31;
        return result + Integer.hashCode(sold);
    }

    @Override
    public String toString() {
        return "LotStock(lot=" + lot + ", sold=" + sold + ")";
    }
}
