/*
 * Computes a value on first access through an initializer and caches it, using Unset.INSTANCE as
 * the not-computed marker.
 */
package unnamed;

import java.io.Serializable;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class LazyValue implements Lazy, Serializable {
    public Function0 initializer;
    public Object cachedValue;

    /** Starts unset, so the first getValue() runs the initializer. */
    public LazyValue() {
        this.cachedValue = Unset.INSTANCE;
    }

    public LazyValue(Function0 initializer) {
        this();
        this.initializer = initializer;
    }

    @Override
    public final boolean isInitialized() {
        return cachedValue != Unset.INSTANCE;
    }

    @Override
    public final Object getValue() {
        Object cachedValue = this.cachedValue;
        if (cachedValue == Unset.INSTANCE) {
            Function0 initializer = this.initializer;
            // Fails with NullPointerException when no initializer was set, as with the no-argument
            // constructor.
            initializer.getClass();
            cachedValue = initializer.invoke();
            this.cachedValue = cachedValue;
            // Dropping the initializer after the first call releases whatever it captured; later
            // calls return the cached value.
            this.initializer = null;
        }
        return cachedValue;
    }

    @Override
    public final String toString() {
        // Checking the state here never runs the initializer.
        if (cachedValue != Unset.INSTANCE) {
            return String.valueOf(getValue());
        }
        return "Lazy value not initialized yet.";
    }
}
