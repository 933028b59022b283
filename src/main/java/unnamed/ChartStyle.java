package unnamed;

/** The colours of the stats chart: its baseline's. */
public final class ChartStyle {
    public final long lineColor;

    public ChartStyle(long lineColor) {
        this.lineColor = lineColor;
    }
}
