package unnamed;

/** What a sale being entered brings, in minor units: revenue, profit, fees and the cost of the units sold. */
public final class SalePreview {
    public final long revenue;
    public final long profit;
    public final long fees;
    public final long cost;

    public SalePreview(long revenue, long profit, long fees, long cost) {
        this.revenue = revenue;
        this.profit = profit;
        this.fees = fees;
        this.cost = cost;
    }
}
