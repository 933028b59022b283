// Stands in for Compose animation-core's easings, and for Compose runtime's neverEqualPolicy (DEFAULT, the policy of
// a state that every write changes) under the same merged name.
package unnamed;

import androidx.compose.runtime.SnapshotMutationPolicy;

public final class Easings implements SnapshotMutationPolicy<Object> {
    public static final Easings LINEAR = new Easings();
    public static final Easings DEFAULT = new Easings();

    @Override
    public boolean equivalent(Object a, Object b) {
        return false;
    }
}
