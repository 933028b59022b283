// Stands in for Compose foundation's PaddingValuesElement (padding(PaddingValues)) of material's slot wrappers.
package unnamed;

public final class PaddingModifier extends ModifierElement {
    public final Spacing spacing;

    public PaddingModifier(Spacing spacing) {
        this.spacing = spacing;
    }
}
