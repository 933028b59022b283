// Stands in for Compose foundation's DefaultScrollableState: its onDelta function, and whether it last scrolled
// forward or backward (states).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DragState {
    public final Function1 function;
    public final MutableValue forward = new SnapshotMutableStateImpl<>(false, SnapshotMutationPolicies.w);
    public final MutableValue backward = new SnapshotMutableStateImpl<>(false, SnapshotMutationPolicies.w);

    public DragState(Function1 function) {
        this.function = function;
    }
}
