// Stands in for Compose runtime's CompositionLocalMap under StockSummaryContent's name.
package unnamed;

public interface LocalsMap extends CompositionLocalMap {
}
