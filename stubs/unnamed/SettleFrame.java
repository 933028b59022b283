// Stands in for the compiled continuation of LayoutHostNode.settle: its label, result and the velocity box kept across a
// suspension.
package unnamed;

import kotlin.coroutines.Continuation;

public final class SettleFrame extends ContinuationImpl2 {
    private final LayoutHostNode node;
    public Object result;
    public int label;
    public FloatBox velocityBox;

    public SettleFrame(LayoutHostNode node, Continuation completion) {
        super(completion);
        this.node = node;
    }

    @Override
    protected Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return node.settle(0f, this);
    }
}
