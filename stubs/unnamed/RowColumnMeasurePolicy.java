// Stands in for Compose foundation's row measure policy.
package unnamed;

public interface RowColumnMeasurePolicy extends MeasurePolicy {
}
