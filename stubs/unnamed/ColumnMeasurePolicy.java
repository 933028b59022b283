// Stands in for Compose foundation's column measure policy under its minified name.
package unnamed;

public interface ColumnMeasurePolicy extends MeasurePolicy {
}
