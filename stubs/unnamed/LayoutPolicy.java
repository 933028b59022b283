// Stands in for Compose ui's MeasurePolicy (the layout rule a LayoutNode is given).
package unnamed;

public interface LayoutPolicy {
}
