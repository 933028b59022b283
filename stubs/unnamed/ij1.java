// Stands in for Compose runtime's SnapshotMutableStateImpl. It reads and writes through a real snapshot
// state (androidx.compose.runtime.mutableStateOf), so composition observes it like any other state.
package unnamed;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

public class ij1<T> implements MutableState<T>, ObservableValue<T> {
    private final androidx.compose.runtime.MutableState<T> state;

    public ij1(T value, SnapshotMutationPolicy<T> policy) {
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
