// Stands in for Compose ui's Modifier companion: the empty modifier.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class EmptyModifier implements EmptyModifierType, ModifierCompanion, ModifierFactory, BaseModifier, ChartState {
    public static final EmptyModifier INSTANCE = new EmptyModifier();

    @Override
    public final boolean all(Function1 predicate) {
        return true;
    }

    @Override
    public final Object foldIn(Function2 operation, Object initial) {
        return initial;
    }

    @Override
    public final ChartState then(UiModifier other) {
        // Casts other to ChartState, so other modifier types throw ClassCastException; Compose
        // returns other unchanged.
        return (ChartState) other;
    }

    @Override
    public String toString() {
        return "Modifier";
    }
}
