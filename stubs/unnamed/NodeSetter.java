// Stands in for a ComposeUiNode setter under StockSummaryContent's name.
package unnamed;

public abstract class NodeSetter extends ComposeUiNodeSetter {
}
