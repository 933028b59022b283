// Stands in for navigation3's NavEntryDecorator: handler.onRemoved(key) is its onPop(key).
package unnamed;

public final class KeyListener {
    public final Handler handler;

    public KeyListener(Handler handler) {
        this.handler = handler;
    }

    public interface Handler {
        void onRemoved(Object key);
    }
}
