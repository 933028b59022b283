// Stands in for Compose foundation's columnMeasurePolicy under ComposeUtils' name.
package unnamed;

public final class Columns {
    public static ColumnPolicy policy(Object arrangement, AlignmentHorizontal alignment, UiComposer composer, int changed) {
        return (ColumnPolicy) ColumnMeasurePolicies.a(arrangement, alignment, composer, changed);
    }
}
