package unnamed;

import dev.sebpok.resellbook.staging.R;

/** The inventory's status chip and the form errors' messages. */
public final class InventoryWidgets {
    /** A small tinted label of the status; detail is what a listed product is listed on. */
    public static void statusChip(StockStatus status, Object detail, UiComposer composer, int changed) {
        ThemeColors colors = ItemWidgets.colors(composer);
        Tone tone = status == StockStatus.LISTED ? colors.accent : status == StockStatus.SOLD_OUT ? colors.muted : colors.accent;
        String text;
        switch (status) {
            case LISTED:
                text = eu1.C(R.string.inv_status_listed, new Object[] {detail}, composer);
                break;
            case SOLD_OUT:
                text = eu1.B(R.string.inv_status_sold_out, composer);
                break;
            default:
                text = eu1.B(R.string.inv_status_in_stock, composer);
                break;
        }
        UiModifier chip = KeyBindingMap.padding(Coroutines.applyColor(f71.a, tone.container, Dimens.dp(8.0F)), 8.0F, 2.0F, 0);
        UiNodes.emit(composer, zh.c(b2.l, false), chip, () ->
                ItemWidgets.text(text, null, tone.content, ItemWidgets.typography(composer).caption, 1, composer));
    }
}
