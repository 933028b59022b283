// Stands in for a merged composable lambda (kind 1) of a slot wrapper: it shows the slot data's content.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class SlotLambda implements Function2 {
    private final EmojiData data;

    public SlotLambda(EmojiData data, byte kind) {
        this.data = data;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return ((SlotFunction) data.content).invoke(composer, 0);
    }
}
