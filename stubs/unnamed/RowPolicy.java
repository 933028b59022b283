// Stands in for Compose foundation's row measure policy under ComposeUtils' name.
package unnamed;

public interface RowPolicy extends RowColumnMeasurePolicy {
}
