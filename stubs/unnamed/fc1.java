// Stands in for Compose runtime's snapshot mutation policies: w is structuralEqualityPolicy().
package unnamed;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

public final class fc1 {
    public static final SnapshotMutationPolicy w = SnapshotStateKt.structuralEqualityPolicy();
}
