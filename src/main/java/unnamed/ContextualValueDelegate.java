/*
 * Forwards every read and write of a MutableValue to a wrapped delegate. It also acts as a
 * CoroutineScope whose context is fixed at construction, so one object serves both as the state
 * and as the scope for coroutines tied to it.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class ContextualValueDelegate implements MutableValue, CoroutineScope {
    public final MutableValue delegate;
    public final CoroutineContext context;

    public ContextualValueDelegate(MutableValue delegate, CoroutineContext context) {
        this.delegate = delegate;
        this.context = context;
    }

    @Override
    public final Object getValue() {
        return delegate.getValue();
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return context;
    }

    @Override
    public final void setValue(Object value) {
        delegate.setValue(value);
    }
}
