// Stands in for the DisposableEffect of Compose foundation's LazyLayoutPinnableItem: on leaving, the item's pins are released.
package unnamed;

public final class ItemEffect implements Callback1 {
    public final AnimatedItemState state;
    public final byte kind;

    public ItemEffect(AnimatedItemState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        return (DisposableResult) state::onDisposed;
    }
}
