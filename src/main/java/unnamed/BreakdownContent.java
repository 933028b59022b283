package unnamed;

import java.util.List;

/** The stats report as its lazy list reads it: the summary, the chart's bars, the platform lines, the top and losing products. */
public final class BreakdownContent {
    public final Summary summary;
    public final List chartSeries;
    public final List platforms;
    public final List top;
    public final List lose;
    public final StockDetails details;

    public BreakdownContent(StockDetails details) {
        this.summary = details.summary;
        this.chartSeries = details.chart;
        this.platforms = details.platformRows;
        this.top = details.gainers;
        this.lose = details.losers;
        this.details = details;
    }
}
