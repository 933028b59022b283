// Stands in for Compose ui's ComponentActivity.setContent, AndroidComposeView and the Recomposer: composes
// the content into a LayoutNode tree shown by ViewRenderer, and composes again when a snapshot state that
// the last pass read has changed (states are Compose runtime's own snapshot states, see SnapshotMutableStateImpl). Like the
// Recomposer, a pass runs in its own snapshot, applied when it ends.
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import androidx.compose.runtime.snapshots.MutableSnapshot;
import androidx.compose.runtime.snapshots.ObserverHandle;
import androidx.compose.runtime.snapshots.Snapshot;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeHost {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private final LayoutNode rootNode = new LayoutNode();
    private final NodeComposer composer;
    private final ViewRenderer renderer;
    private final Function2 content;
    private final Set<Object> reads = Collections.newSetFromMap(new IdentityHashMap<>());
    private final ObserverHandle applyHandle;
    private final ObserverHandle writeHandle;
    private boolean scheduled;
    private boolean disposed;

    /** Composes content (a composable of (composer, changed)) with the given locals, and shows it. */
    public ComposeHost(Context context, LocalsMapImpl locals, Function2 content) {
        this.composer = new NodeComposer(rootNode, locals);
        this.renderer = new ViewRenderer(context);
        this.content = content;
        this.applyHandle = Snapshot.Companion.registerApplyObserver((changed, snapshot) -> {
            for (Object state : changed) {
                if (reads.contains(state)) {
                    schedule();
                    break;
                }
            }
            return Unit.INSTANCE;
        });
        this.writeHandle = Snapshot.Companion.registerGlobalWriteObserver(state -> {
            HANDLER.post(Snapshot.Companion::sendApplyNotifications);
            return Unit.INSTANCE;
        });
        compose();
    }

    public View getView() {
        return renderer.root;
    }

    private void schedule() {
        if (!scheduled && !disposed) {
            scheduled = true;
            HANDLER.post(this::compose);
        }
    }

    /** Runs one composition pass now and brings the views up to date. */
    public void compose() {
        scheduled = false;
        if (disposed) {
            return;
        }
        reads.clear();
        MutableSnapshot snapshot = Snapshot.Companion.takeMutableSnapshot(state -> {
            reads.add(state);
            return Unit.INSTANCE;
        }, null);
        try {
            snapshot.enter(() -> {
                composer.compose(() -> content.invoke(composer, 0));
                return Unit.INSTANCE;
            });
            snapshot.apply().check();
        } finally {
            snapshot.dispose();
        }
        composer.dispatchEvents();
        renderer.render(rootNode);
    }

    /** Leaves the composition: remembered values are forgotten and no pass runs again. */
    public void dispose() {
        disposed = true;
        applyHandle.dispose();
        writeHandle.dispose();
        composer.dispose();
    }
}
