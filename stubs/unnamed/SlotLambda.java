// Stands in for a merged composable lambda (kind 1) of a slot wrapper: it shows the slot data's content.
package unnamed;

public final class SlotLambda implements og0 {
    private final EmojiData data;

    public SlotLambda(EmojiData data, byte kind) {
        this.data = data;
    }

    @Override
    public Object g(Object composer, Object changed) {
        return ((SlotFunction) data.content).g(composer, 0);
    }
}
