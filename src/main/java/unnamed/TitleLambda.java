/*
 * Draws a snackbar action as a button whose content is the title as text. A press calls the row's
 * onAction when one is set.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** The snackbar's action button (kind 3): its label; pressing it runs the row's action. */
public final class TitleLambda implements Function2 {
    public final ItemRow row;
    public final String title;
    public final byte kind;

    public TitleLambda(ItemRow row, String title, byte kind) {
        this.row = row;
        this.title = title;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        UiComposer composer = (UiComposer) composerArg;
        // A null onAction is allowed: the click then just returns Unit, so a row without an action
        // still shows a button that does nothing.
        Buttons.button(() -> row.onAction == null ? UnitObject.INSTANCE : row.onAction.invoke(), null, true, (scope, c, ch) -> {
            MaterialText.b(title, null, 0L, 0L, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 131070);
            return UnitObject.INSTANCE;
        }, composer, 0);
        return UnitObject.INSTANCE;
    }
}
