// Stands in for Compose runtime's snapshot mutation policies: w is structuralEqualityPolicy().
package unnamed;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

public final class SnapshotMutationPolicies {
    public static final SnapshotMutationPolicy w = SnapshotStateKt.structuralEqualityPolicy();
}
