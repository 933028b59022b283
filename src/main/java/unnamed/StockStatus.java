package unnamed;

/** Where a product stands: units in stock and not listed, listed on a platform, or none left. */
public enum StockStatus {
    IN_STOCK,
    LISTED,
    SOLD_OUT
}
