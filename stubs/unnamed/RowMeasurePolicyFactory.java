// Stands in for Compose foundation's rowMeasurePolicy (RowMeasurePolicyFactory.a): children side by side.
package unnamed;

public final class RowMeasurePolicyFactory {
    public static RowColumnMeasurePolicy a(Object arrangement, AlignmentVertical alignment, UiComposer composer, int changed) {
        return new LinearPolicy(true, arrangement, alignment);
    }
}
