// Stands in for Compose foundation's RowColumnMeasurePolicy: children side by side (a row) or stacked (a column).
package unnamed;

public final class LinearPolicy implements RowColumnMeasurePolicy, RowMeasurePolicy, RowPolicy, ColumnMeasurePolicy, ColumnPolicy {
    public final boolean horizontal;
    public final Object arrangement;
    public final Object alignment;

    public LinearPolicy(boolean horizontal, Object arrangement, Object alignment) {
        this.horizontal = horizontal;
        this.arrangement = arrangement;
        this.alignment = alignment;
    }

    /** The gap between children in dp. */
    public final float spacing() {
        return arrangement instanceof SpacedArrangement ? ((SpacedArrangement) arrangement).space : 0f;
    }
}
