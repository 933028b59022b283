/*
 * Immutable value grouping an item with its lots, listings, sales and totals lists. equals
 * compares the item through KeyBindingMap.equal and each list by ArrayList.equals, which is
 * order-sensitive. hashCode folds in the same five fields with multiplier 31, item first. toString
 * labels the value ProductDetail.
 */
package unnamed;

import java.util.ArrayList;

public class ProductReport {
    public final Item item;
    public final ArrayList lots;
    public final ArrayList listings;
    public final ArrayList sales;
    public final ArrayList totals;

    public ProductReport(Item item, ArrayList lots, ArrayList listings, ArrayList sales, ArrayList totals) {
        // Only item is null-checked; equals and hashCode call methods on each list, so they must
        // be non-null too.
        item.getClass();
        this.item = item;
        this.lots = lots;
        this.listings = listings;
        this.sales = sales;
        this.totals = totals;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductReport)) {
            return false;
        }
        ProductReport productReport = (ProductReport) obj;
        return KeyBindingMap.equal(this.item, productReport.item) && this.lots.equals(productReport.lots) && this.listings.equals(productReport.listings) && this.sales.equals(productReport.sales) && this.totals.equals(productReport.totals);
    }

    @Override
    public final int hashCode() {
        return this.totals.hashCode() + ((this.sales.hashCode() + ((this.listings.hashCode() + ((this.lots.hashCode() + (this.item.hashCode() * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "ProductDetail(item=" + this.item + ", lots=" + this.lots + ", listings=" + this.listings + ", sales=" + this.sales + ", totals=" + this.totals + ")";
    }
}
