// Stands in for kotlinx's ScopeCoroutine (the coroutine of coroutineScope): a child scope that completes into parent.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.ScopeCoroutine;

public final class ScopedContinuation extends ScopeCoroutine {
    public ScopedContinuation(Continuation parent, CoroutineContext context) {
        super(context, parent);
    }
}
