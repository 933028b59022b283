// Stands in for kotlin's ContinuationImpl of wrapWithContinuationImpl: hands a result on to the completion, in context.
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class ContextContinuation extends AbstractContextHolder implements ContinuationFunction {
    public ContextContinuation(Continuation completion, CoroutineContext context) {
        super(completion, context);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return result;
    }
}
