// Stands in for Compose runtime's SnapshotMutableStateImpl under its minified name (see StateCell).
package unnamed;

import androidx.compose.runtime.SnapshotMutationPolicy;

public final class ij1<T> extends StateCell<T> {
    public ij1(T value, SnapshotMutationPolicy<T> policy) {
        super(value, policy);
    }
}
