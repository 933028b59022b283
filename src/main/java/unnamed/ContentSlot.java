/*
 * Renders an emoji's content and style through SlotLayout inside a composer group, or skips the
 * group when shouldRun says no. Afterwards it attaches a restart block that holds the same data
 * and flags.
 */
package unnamed;

public final class ContentSlot {

    public static final ContentSlot INSTANCE = new ContentSlot();

    public final void renderContent(final EmojiData emojiData, Composer composer, final int flags) {
        composer.startGroup(1565826668);
        // bit 2 marks the data as changed, bit 1 as unchanged
        int dirty = (composer.changed(emojiData) ? 4 : 2) | flags;
        // E.g. unchanged data with flags 0 gives dirty 2, so shouldRun receives 0 and false;
        // changed data gives 4, which makes the second argument true.
        if (composer.shouldRun(dirty & 1, (dirty & 3) != 2)) {
            SlotLayout.render((SlotFunction) emojiData.content, (SlotStyle) emojiData.style, CoroutineUtil.composableLambda(1163527043, new SlotLambda(emojiData, (byte) 1), composer), composer, 384);
        } else {
            composer.skipGroup();
        }
        RestartScope restartScope = composer.endGroup();
        if (restartScope != null) {
            restartScope.block = new RecomposeBlock((byte) 5, flags, this, emojiData);
        }
    }
}
