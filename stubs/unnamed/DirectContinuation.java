// Stands in for kotlin's RestrictedContinuationImpl of wrapWithContinuationImpl: hands a result on to the completion (empty context).
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class DirectContinuation extends BaseContinuation implements ContinuationFunction {
    public DirectContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public CoroutineContext getContext() {
        return getCompletion().getContext();
    }

    @Override
    protected Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return result;
    }
}
