// Stands in for the frame of a mapping collector's suspending emit: result i, label j, the downstream kept across the
// suspension k; resuming runs the collector's emit again.
package unnamed;

import kotlin.coroutines.Continuation;

public final class MappingEmitFrame extends ContinuationImpl2 {
    public final CompiledFlowCollector collector;
    public Object i;
    public int j;
    public CompiledFlowCollector k;

    public MappingEmitFrame(CompiledFlowCollector collector, Continuation completion) {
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
