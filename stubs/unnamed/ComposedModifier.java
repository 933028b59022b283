// Stands in for Compose ui's ComposedModifier (Modifier.composed): an element made in composition by its factory
// (modifier, composer, changed), when a node is given the chain.
package unnamed;

public final class ComposedModifier extends ModifierElement {
    public final Callback3 factory;

    public ComposedModifier(Callback3 factory) {
        this.factory = factory;
    }
}
