// Stands in for kotlin's SynchronizedLazyImpl (lazy(SYNCHRONIZED)): the initializer runs once, under a lock.
package unnamed;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * Unlike kotlin's SynchronizedLazyImpl, it takes no lock argument, always locking on itself, and
 * keeps Object's toString.
 */
public final class SnapSpec implements Lazy {
    private Function0 initializer;
    private volatile Object value = Unset.INSTANCE;

    public SnapSpec(Function0 initializer) {
        this.initializer = initializer;
    }

    @Override
    public Object getValue() {
        Object current = value;
        if (current != Unset.INSTANCE) {
            return current;
        }
        synchronized (this) {
            if (value == Unset.INSTANCE) {
                value = initializer.invoke();
                initializer = null;
            }
            return value;
        }
    }

    @Override
    public boolean isInitialized() {
        return value != Unset.INSTANCE;
    }
}
