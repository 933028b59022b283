// Stands in for Compose foundation's LayoutWeightElement (RowScope/ColumnScope.weight).
package unnamed;

public class WeightModifier extends ModifierElement {
    public final float weight;
    public final boolean fill;

    public WeightModifier(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }
}
