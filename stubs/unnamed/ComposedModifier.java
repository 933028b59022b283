// Stands in for Compose ui's ComposedModifier (Modifier.composed): an element whose factory makes the modifier it
// stands for when a node is given it (ComposeUtils.rememberRetained).
package unnamed;

import kotlin.jvm.functions.Function3;

public final class ComposedModifier extends ModifierElement {
    /** (Modifier, Composer, changed) -> Modifier */
    public final Function3 factory;

    public ComposedModifier(Function3 factory) {
        this.factory = factory;
    }
}
