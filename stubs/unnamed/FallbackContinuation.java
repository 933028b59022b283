// Stands in for kotlin's coroutine made from a suspend function value (createCoroutineUnintercepted, with a context):
// on its start it invokes block with receiver, then hands the result on.
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class FallbackContinuation extends AbstractContextHolder {
    private final Function2 block;
    private final Object receiver;
    private int label;

    public FallbackContinuation(Continuation completion, CoroutineContext context, Function2 block, Object receiver) {
        super(completion, context);
        this.block = block;
        this.receiver = receiver;
    }

    @Override
    protected Object invokeSuspend(Object result) {
        return step(this, label++, result, block, receiver);
    }

    /** Label 0 starts block with receiver (and frame as its continuation); label 1 is its result. */
    static Object step(Continuation frame, int label, Object result, Function2 block, Object receiver) {
        ResultKt.throwOnFailure(result);
        switch (label) {
            case 0:
                return block.invoke(receiver, frame);
            case 1:
                return result;
            default:
                throw new IllegalStateException("This coroutine had already completed");
        }
    }
}
