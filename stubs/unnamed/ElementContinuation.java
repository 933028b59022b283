// Stands in for kotlin's coroutine made from a suspend function value (createCoroutineUnintercepted, empty context):
// on its start it invokes block with receiver, then hands the result on.
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ElementContinuation extends BaseContinuation {
    private final Object receiver;
    private final Function2 block;
    private int label;

    public ElementContinuation(Continuation completion, Object receiver, Function2 block) {
        super(completion);
        this.receiver = receiver;
        this.block = block;
    }

    @Override
    public CoroutineContext getContext() {
        return getCompletion().getContext();
    }

    @Override
    protected Object invokeSuspend(Object result) {
        return FallbackContinuation.step(this, label++, result, block, receiver);
    }
}
