// Stands in for Compose ui's IntrinsicMeasureScope (minified).
package unnamed;

public interface IntrinsicMeasureScope {
}
