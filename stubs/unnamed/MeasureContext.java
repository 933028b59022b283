// Stands in for Compose ui's Density and layout direction as a measure scope offers them.
package unnamed;

public interface MeasureContext {
    int roundToPx(float dp);

    FlowDirection getLayoutDirection();
}
