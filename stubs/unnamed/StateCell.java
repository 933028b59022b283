// Stands in for Compose runtime's SnapshotMutableStateImpl (mutableStateOf). It reads and writes through a real
// snapshot state (androidx.compose.runtime.mutableStateOf), so composition observes it like any other state.
// SnapshotMutableStateImpl extends it.
package unnamed;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

public class StateCell<T> implements MutableState<T> {
    private final androidx.compose.runtime.MutableState<T> state;

    public StateCell(T value, SnapshotMutationPolicy<T> policy) {
        this.state = SnapshotStateKt.mutableStateOf(value, policy);
    }

    @Override
    public final T getValue() {
        return state.getValue();
    }

    @Override
    public final void setValue(T value) {
        state.setValue(value);
    }

    @Override
    public String toString() {
        return "MutableState(value=" + state.getValue() + ")";
    }
}
