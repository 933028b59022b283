// Stands in for Compose foundation's rowMeasurePolicy under ComposeUtils' name.
package unnamed;

public final class Rows {
    public static RowPolicy policy(Object arrangement, AlignmentVertical alignment, UiComposer composer, int changed) {
        return (RowPolicy) RowMeasurePolicyFactory.a(arrangement, alignment, composer, changed);
    }
}
