// Stands in for a merged restart lambda (kind 5): shows a ContentSlot again with the same data and flags.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class RecomposeBlock implements Function2 {
    private final int flags;
    private final ContentSlot slot;
    private final EmojiData data;

    public RecomposeBlock(byte kind, int flags, ContentSlot slot, EmojiData data) {
        this.flags = flags;
        this.slot = slot;
        this.data = data;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        slot.renderContent(data, (Composer) composer, flags | 1);
        return UnitObject.INSTANCE;
    }
}
