// Stands in for a holder of Compose composable lambda singletons: f is the empty content; o is Compose
// foundation's Modifier.offset of an anchored-draggable state (no dragging in the stand-in's views: no offset).
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ComposableLambdaSingletons {
    public static final Function2 f = (composer, changed) -> UnitObject.INSTANCE;

    public static UiModifier o(Object state, Function2 offset) {
        return EmptyModifier.INSTANCE;
    }
}
