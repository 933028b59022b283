// Stands in for Compose foundation's rowMeasurePolicy under ComposeUtils' name.
package unnamed;

public final class Rows {
    public static RowPolicy policy(Object arrangement, xg alignment, UiComposer composer, int changed) {
        return (RowPolicy) kz1.a(arrangement, alignment, composer, changed);
    }
}
