/*
 * Continuation for SuspendHelpers.collect that holds its target, wait handle, result and label;
 * invokeSuspend saves the resumed result, sets the sign bit of label and calls collect again with
 * this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendingCollector extends ContinuationImpl2 {

    public CollectTarget target;
    public WaitHandle handle;
    public Object result;
    public int label;

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return SuspendHelpers.collect(null, 0L, this);
    }

    public SuspendingCollector(Continuation continuation) {
        super(continuation);
    }
}
