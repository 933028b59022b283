// Stands in for kotlin's UnsafeLazyImpl (lazy(NONE)): the initializer runs on the first read, without a lock.
package unnamed;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class TweenSpec implements Lazy {
    public Function0 initializer;
    public Object value;

    @Override
    public Object getValue() {
        if (value == Unset.INSTANCE) {
            value = initializer.invoke();
            initializer = null;
        }
        return value;
    }

    @Override
    public boolean isInitialized() {
        return value != Unset.INSTANCE;
    }
}
