// Stands in for the navigation event callback that androidx.activity makes for an OnBackPressedCallback: it takes
// back events while its owner is started (setEnabled) and the callback is enabled.
package unnamed;

public final class EnabledCallback {
    public final BackPressedCallback callback;
    public final OwnerObserver observer;
    EmojiData dispatcher;
    private boolean started;

    public EnabledCallback(BackPressedCallback callback, OwnerObserver observer) {
        this.callback = callback;
        this.observer = observer;
    }

    public void setEnabled(boolean started) {
        this.started = started;
        update();
    }

    boolean isEnabled() {
        return started && callback.isEnabled();
    }

    void update() {
        if (dispatcher != null) {
            dispatcher.updateInputs();
        }
    }

    void remove() {
        callback.callbacks.remove(this);
        if (dispatcher != null) {
            dispatcher.callbacks.remove(this);
            dispatcher.updateInputs();
            dispatcher = null;
        }
    }
}
