// Stands in for Compose foundation's row measure policy under its minified name.
package unnamed;

public interface RowColumnMeasurePolicy extends MeasurePolicy {
}
