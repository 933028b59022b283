// Stands in for Compose runtime's Snapshot as ComposeUtils reads it around a write without read observation.
package unnamed;

import androidx.compose.runtime.snapshots.Snapshot;
import kotlin.jvm.functions.Function1;

public final class SnapshotHandle {
    public final Snapshot snapshot;

    public SnapshotHandle(Snapshot snapshot) {
        this.snapshot = snapshot;
    }

    /** The snapshot's read observer, or null. */
    public Callback1 readObserver() {
        Function1 observer = snapshot.getReadObserver();
        return observer == null ? null : value -> observer.invoke(value);
    }
}
