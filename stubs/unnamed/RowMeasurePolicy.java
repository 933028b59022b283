// Stands in for Compose foundation's row measure policy under StockSummaryContent's name.
package unnamed;

public interface RowMeasurePolicy extends MeasurePolicy {
}
