// Stands in for Compose ui's MeasurePolicy under ComposableBlock's name.
package unnamed;

public interface MeasurePolicy extends LayoutPolicy {
}
