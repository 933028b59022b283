// Stands in for Compose runtime's staticCompositionLocalOf(defaultFactory): a local whose default is made when it is read.
package unnamed;

import kotlin.jvm.functions.Function0;

public class ContextKey extends LocalKey {
    private final Function0 defaultFactory;

    public ContextKey(Object defaultFactory, byte kind) {
        super(null);
        this.defaultFactory = (Function0) defaultFactory;
    }

    @Override
    Object defaultValue() {
        return defaultFactory.invoke();
    }
}
