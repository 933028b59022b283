package unnamed;

/** The sales of a period: profit, revenue and units sold. */
public final class SalesStats {
    public final Aggregate profit;
    public final Aggregate revenue;
    public final int units;

    public SalesStats(Aggregate profit, Aggregate revenue, int units) {
        this.profit = profit;
        this.revenue = revenue;
        this.units = units;
    }
}
