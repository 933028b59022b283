// Stands in for Compose ui's Modifier.Element: one element of a modifier chain.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class ModifierElement implements ChartState {
    @Override
    public final boolean all(Function1 predicate) {
        return (Boolean) predicate.invoke(this);
    }

    @Override
    public final Object foldIn(Function2 operation, Object initial) {
        return operation.invoke(initial, this);
    }

    @Override
    public final ChartState then(UiModifier other) {
        return other == EmptyModifier.INSTANCE ? this : new CombinedModifier(this, other);
    }
}
