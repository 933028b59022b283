package unnamed;

/** The filters of the inventory list: every product, or those of one status. */
public enum StyleOption {
    ALL,
    IN_STOCK,
    LISTED,
    SOLD_OUT
}
