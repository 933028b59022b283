package unnamed;

import java.util.ArrayList;

/** {@link ProductReport} under the name the product detail screen and its builder use. */
public final class ProductDetail extends ProductReport {
    public ProductDetail(Item item, ArrayList lots, ArrayList listings, ArrayList sales, ArrayList totals) {
        super(item, lots, listings, sales, totals);
    }
}
