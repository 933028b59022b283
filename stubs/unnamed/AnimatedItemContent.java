// Stands in for the restart lambda of Compose foundation's LazyLayoutPinnableItem: calls it again.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class AnimatedItemContent implements Function2 {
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
    public Object invoke(Object composer, Object ignored) {
        ComposeUtils.AnimatedItem(item, index, animation, content, (UiComposer) composer, changed | 1);
        return UnitObject.INSTANCE;
    }
}
