// Stands in for Compose foundation's columnMeasurePolicy (so.a): children stacked.
package unnamed;

public final class ColumnMeasurePolicies {
    public static ColumnMeasurePolicy a(Object arrangement, AlignmentHorizontal alignment, UiComposer composer, int changed) {
        return new LinearPolicy(false, arrangement, alignment);
    }
}
