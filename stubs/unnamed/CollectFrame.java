// Stands in for the compiled continuation of StateCombiner.collect: its label, result and the locals kept across a suspension.
package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;

public final class CollectFrame extends ContinuationImpl2 {
    public final StateCombiner owner;
    public Object result;
    public int label;
    public int size;
    public int index;
    public Object item;
    public List items;

    public CollectFrame(StateCombiner owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    protected Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.collect(this);
    }
}
