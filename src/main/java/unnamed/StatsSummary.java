package unnamed;

/** The stats' average days from purchase to sale, null when nothing was sold. */
public final class StatsSummary {
    public final Double avgDaysToSell;

    public StatsSummary(Double avgDaysToSell) {
        this.avgDaysToSell = avgDaysToSell;
    }
}
