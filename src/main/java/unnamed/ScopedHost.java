/*
 * Creates its owner state and value store, then passes itself to the callback. The callback runs
 * inside the constructor after both fields are set, so it can read them.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ScopedHost extends CoroutineUtil {
    public static final StaticProvider defaultKey = new StaticProvider((byte) 25);
    public final OwnerState stateHolder;
    public final ValueStore store;

    public ScopedHost(Function1 continuation) {
        this.stateHolder = new OwnerState(this);
        this.store = new ValueStore();
        continuation.invoke(this);
    }

    @Override
    public final ValueStore getValueStore() {
        return this.store;
    }
}
