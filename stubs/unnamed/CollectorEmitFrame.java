// Stands in for the frame of a kotlinx.coroutines collector's suspending emit: label l, result j, the value kept
// across the suspension i; resuming runs the collector's emit again.
package unnamed;

import kotlin.coroutines.Continuation;

public final class CollectorEmitFrame extends ContinuationImpl2 {
    public final CompiledFlowCollector collector;
    public int l;
    public Object i;
    public Object j;

    public CollectorEmitFrame(CompiledFlowCollector collector, Continuation completion) {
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
