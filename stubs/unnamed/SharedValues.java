// Stands in for kotlinx's SharedFlow as a SharedValueFlow: a MutableSharedFlow underneath, collected with an explicit continuation.
package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;

public final class SharedValues implements SharedFlow, SharedValueFlow {
    private final MutableSharedFlow flow;

    public SharedValues(MutableSharedFlow flow) {
        this.flow = flow;
    }

    @Override
    public List getReplayCache() {
        return flow.getReplayCache();
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }
}
