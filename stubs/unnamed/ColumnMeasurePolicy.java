// Stands in for Compose foundation's column measure policy.
package unnamed;

public interface ColumnMeasurePolicy extends MeasurePolicy {
}
