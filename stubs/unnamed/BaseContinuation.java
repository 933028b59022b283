// Stands in for kotlin.coroutines.jvm.internal.BaseContinuationImpl (the resume loop of compiled suspend functions).
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class BaseContinuation extends kotlin.coroutines.jvm.internal.BaseContinuationImpl
        implements DelegateContinuation {
    public BaseContinuation(Continuation completion) {
        super(completion);
    }
}
