/*
 * Records the value it is resumed with and sets the sign bit of label. It then calls
 * Coroutines.suspendCall again, passing this continuation and null for the other two arguments.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumeContinuation extends ContinuationImpl2 {

    public Object result;
    public int label;

    public ResumeContinuation(Continuation continuationParent) {
        super(continuationParent);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return Coroutines.suspendCall(null, null, this);
    }
}
