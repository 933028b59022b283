// Stands in for Compose ui's IntrinsicMeasureScope.
package unnamed;

public interface IntrinsicMeasureScope {
}
