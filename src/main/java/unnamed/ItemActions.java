/*
 * Composable lambda for a snackbar: invoke casts its first argument to UiComposer, draws
 * row.item's message as plain text and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** The snackbar's message (kind 4). */
public final class ItemActions implements Function2 {
    public final ItemRow row;
    public final byte kind;

    public ItemActions(ItemRow row, byte kind) {
        this.row = row;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        MaterialText.b(row.item.message, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, (UiComposer) composer, 0, 0, 131070);
        return UnitObject.INSTANCE;
    }
}
