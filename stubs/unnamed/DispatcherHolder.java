// Stands in for androidx.activity's holder of the navigation event dispatcher.
package unnamed;

public final class DispatcherHolder {
    public final EmojiData dispatcher;

    public DispatcherHolder(EmojiData dispatcher) {
        this.dispatcher = dispatcher;
    }
}
