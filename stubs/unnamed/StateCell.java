// Stands in for Compose runtime's SnapshotMutableStateImpl under ComposeUtils' and the Kotlin files' name: the stand-in's
// state ij1, made with a mutation policy (Easings.DEFAULT is neverEqualPolicy: every write is a change).
package unnamed;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

public class StateCell<T> extends ij1<T> {
    public StateCell(T value, SnapshotMutationPolicy<T> policy) {
        super(value, policy);
    }

    public StateCell(T value, Easings policy) {
        super(value, SnapshotStateKt.neverEqualPolicy());
    }
}
