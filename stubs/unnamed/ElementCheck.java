// Stands in for a merged Function1 of Compose ui's modifier code: kind 1 is { it !is ComposedModifier }.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ElementCheck implements Function1 {
    public ElementCheck(byte kind) {
    }

    @Override
    public Object invoke(Object element) {
        return !(element instanceof ComposedModifier);
    }
}
