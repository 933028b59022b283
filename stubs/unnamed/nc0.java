// Stands in for the frame of a kotlinx.coroutines collector's suspending emit: label l, result j, the value kept
// across the suspension i; resuming runs the collector's emit again.
package unnamed;

import kotlin.coroutines.Continuation;

public final class nc0 extends ContinuationImpl2 {
    public final gc0 collector;
    public int l;
    public Object i;
    public Object j;

    public nc0(gc0 collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    protected Object invokeSuspend(Object result) {
        j = result;
        l |= Integer.MIN_VALUE;
        return collector.k(null, this);
    }
}
