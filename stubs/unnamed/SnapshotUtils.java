// Stands in for a merged holder: startUndispatched is kotlinx's startUndispatchedOrReturn (the start of coroutineScope);
// currentSnapshot, makeCurrent and restore are Compose runtime's Snapshot.withoutReadObservation steps.
package unnamed;

import androidx.compose.runtime.snapshots.Snapshot;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.internal.ScopeCoroutine;
import kotlinx.coroutines.intrinsics.UndispatchedKt;

public class SnapshotUtils {
    /** Runs block in coroutine at once; its value, or COROUTINE_SUSPENDED while its children run. */
    public static Object startUndispatched(ScopeCoroutine coroutine, boolean alwaysRethrow, Object receiver, Function2 block) {
        return alwaysRethrow
                ? UndispatchedKt.startUndispatchedOrReturn(coroutine, receiver, block)
                : UndispatchedKt.startUndispatchedOrReturnIgnoreTimeout(coroutine, receiver, block);
    }

    /** The current thread's snapshot, or null. */
    public static SnapshotHandle currentSnapshot() {
        Snapshot snapshot = Snapshot.Companion.getCurrentThreadSnapshot();
        return snapshot == null ? null : new SnapshotHandle(snapshot);
    }

    /** Makes snapshot current without its read observer; the snapshot now current is returned. */
    public static SnapshotHandle makeCurrent(SnapshotHandle snapshot) {
        Snapshot current = Snapshot.Companion.makeCurrentNonObservable(snapshot == null ? null : snapshot.snapshot);
        return current == null ? null : new SnapshotHandle(current);
    }

    /** Undoes makeCurrent: snapshot is current again, with its read observer. */
    public static void restore(SnapshotHandle snapshot, SnapshotHandle current, Callback1 readObserver) {
        Snapshot.Companion.restoreNonObservable(snapshot == null ? null : snapshot.snapshot, current == null ? null : current.snapshot,
                readObserver == null ? null : value -> {
                    readObserver.invoke(value);
                    return Unit.INSTANCE;
                });
    }
}
