// Stands in for a merged Function0 of Compose defaults (kind 16): { value }.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DefaultValueLambda implements Function0<Object> {
    private final Object value;

    public DefaultValueLambda(Object value, byte kind) {
        this.value = value;
    }

    @Override
    public Object invoke() {
        return value;
    }
}
