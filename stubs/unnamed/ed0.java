// Stands in for the frame of a mapping collector's suspending emit: result i, label j, the downstream kept across the
// suspension k; resuming runs the collector's emit again.
package unnamed;

import kotlin.coroutines.Continuation;

public final class ed0 extends ContinuationImpl2 {
    public final gc0 collector;
    public Object i;
    public int j;
    public gc0 k;

    public ed0(gc0 collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    protected Object invokeSuspend(Object result) {
        i = result;
        j |= Integer.MIN_VALUE;
        return collector.k(null, this);
    }
}
