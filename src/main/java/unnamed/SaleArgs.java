package unnamed;

/** What the sale form opens on: a lot to sell from, or a sale to edit (one of them is null). */
public final class SaleArgs {
    public final String lotId;
    public final String saleId;

    public SaleArgs(String lotId, String saleId) {
        this.lotId = lotId;
        this.saleId = saleId;
    }
}
