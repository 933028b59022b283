// Stands in for Compose ui's Alignment.Vertical under StockSummaryContent's name.
package unnamed;

public interface VerticalAlignment extends AlignmentVertical {
}
