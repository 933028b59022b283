package unnamed;

import java.time.LocalDate;
import java.util.List;

/**
 * One row of the inventory list: the product's name, status (statusDetail names the platforms it is listed on),
 * the date it has been listed since, units sold and in stock, and its asking prices.
 */
public final class InventoryItem {
    public final String id;
    public final String name;
    public final StockStatus status;
    public final Object statusDetail;
    public final LocalDate listedSince;
    public final Object soldCount;
    public final Object inStockCount;
    public final Iterable<Aggregate> prices;
    public final String photoFile;

    public InventoryItem(String id, String name, StockStatus status, Object statusDetail, LocalDate listedSince,
            int soldCount, int inStockCount, List<Aggregate> prices, String photoFile) {
        this.id = id;
        this.name = name;
        this.status = status;
        this.statusDetail = statusDetail;
        this.listedSince = listedSince;
        this.soldCount = soldCount;
        this.inStockCount = inStockCount;
        this.prices = prices;
        this.photoFile = photoFile;
    }
}
