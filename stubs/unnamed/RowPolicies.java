// Stands in for Compose foundation's rowMeasurePolicy under StockSummaryContent's name.
package unnamed;

public final class RowPolicies {
    public static RowMeasurePolicy rowPolicy(Object arrangement, AlignmentVertical alignment, UiComposer composer, int changed) {
        return (RowMeasurePolicy) RowMeasurePolicyFactory.a(arrangement, alignment, composer, changed);
    }
}
