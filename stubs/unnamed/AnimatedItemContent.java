// Stands in for the restart lambda of Compose foundation's LazyLayoutPinnableItem: calls it again.
package unnamed;

public final class AnimatedItemContent implements og0 {
    private final Object item;
    private final int index;
    private final ItemAnimation animation;
    private final Slot content;
    private final int changed;

    public AnimatedItemContent(Object item, int index, ItemAnimation animation, Slot content, int changed) {
        this.item = item;
        this.index = index;
        this.animation = animation;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object g(Object composer, Object ignored) {
        ComposeUtils.AnimatedItem(item, index, animation, content, (UiComposer) composer, changed | 1);
        return UnitObject.INSTANCE;
    }
}
