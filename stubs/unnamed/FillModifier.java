// Stands in for Compose foundation's FillElement (fillMaxWidth).
package unnamed;

public final class FillModifier extends ModifierElement {
    public final float widthFraction;
    public final float heightFraction;

    public FillModifier(float widthFraction, float heightFraction) {
        this.widthFraction = widthFraction;
        this.heightFraction = heightFraction;
    }
}
