// Stands in for Compose foundation's column measure policy under ComposeUtils' name.
package unnamed;

public interface ColumnPolicy extends ColumnMeasurePolicy {
}
