// Stands in for kotlin.coroutines.jvm.internal.ContinuationImpl (u is invokeSuspend).
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class ContinuationImpl extends AbstractContextHolder {
    public ContinuationImpl(Continuation completion) {
        super(completion);
    }

    public abstract Object u(Object result);

    /**
     * Final in this stub, unlike kotlin's ContinuationImpl, whose subclasses override
     * invokeSuspend directly.
     */
    @Override
    protected final Object invokeSuspend(Object result) {
        return u(result);
    }
}
