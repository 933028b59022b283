/*
 * Removes its key from the pending set and, only when that removal happened and the key is not in
 * the active set, tells every listener in the lazily loaded list that the key was removed.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;
import java.util.Set;

public final class RemovedKeyNotifier implements Removable {

    public final Object key;
    public final Set pendingKeys;
    public final Set activeKeys;
    public final LazyValue lazyListeners;

    public RemovedKeyNotifier(Set pendingKeys, Object key, Set activeKeys, LazyValue lazyListeners) {
        this.pendingKeys = pendingKeys;
        this.key = key;
        this.activeKeys = activeKeys;
        this.lazyListeners = lazyListeners;
    }

    @Override
    public void notifyRemoved() {
        Set pending = pendingKeys;
        // The removal runs even when the key is active, and a repeated call finds the key already
        // gone and notifies nobody.
        boolean removed = pending.remove(key);
        Object keyObj = key;
        Set active = activeKeys;
        if (!active.contains(keyObj) && removed) {
            // The listener list is loaded only when a notification is due.
            LazyValue lz = lazyListeners;
            List listeners = (List) lz.getValue();
            // Listeners are notified from the last one to the first one.
            if (listeners instanceof RandomAccess) {
                int idx = listeners.size() - 1;
                // An empty list gives index -1 and skips the loop.
                if (idx >= 0) {
                    while (true) {
                        int next = idx - 1;
                        KeyListener listener = (KeyListener) listeners.get(idx);
                        listener.handler.onRemoved(keyObj);
                        if (next < 0) break;
                        idx--;
                    }
                }
            } else {
                // Lists without random access are walked through a reversed view instead of by
                // index.
                Iterator iter = CollectionUtils.reversed(listeners).iterator();
                while (iter.hasNext()) {
                    ((KeyListener) iter.next()).handler.onRemoved(keyObj);
                }
            }
        }
    }
}
