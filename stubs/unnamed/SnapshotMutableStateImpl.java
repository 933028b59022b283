// Stands in for Compose runtime's SnapshotMutableStateImpl (see StateCell).
package unnamed;

import androidx.compose.runtime.SnapshotMutationPolicy;

public final class SnapshotMutableStateImpl<T> extends StateCell<T> {
    public SnapshotMutableStateImpl(T value, SnapshotMutationPolicy<T> policy) {
        super(value, policy);
    }
}
