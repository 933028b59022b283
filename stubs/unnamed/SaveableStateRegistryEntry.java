// Stands in for Compose runtime's SaveableStateRegistry.Entry: unregister takes the provider out; as a merged
// class also material3's swipe dispatcher.
package unnamed;

public class SaveableStateRegistryEntry {
    private final Runnable onUnregister;

    public SaveableStateRegistryEntry(Runnable onUnregister) {
        this.onUnregister = onUnregister;
    }

    /** As material3's swipe dispatcher (kind 1) of an anchored state, its threshold and density converter: unregisters nothing. */
    public SaveableStateRegistryEntry(Object anchoredState, Object threshold, Object converter, int kind) {
        this.onUnregister = () -> {};
    }

    public void unregister() {
        onUnregister.run();
    }
}
