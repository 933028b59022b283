/*
 * Compose helpers for the inventory: statusChip draws a tinted, rounded label for a StockStatus,
 * and errorText maps each FieldError to a string resource and returns the resolved message. Both
 * read theme and resources through the composer passed in.
 */
package unnamed;

import dev.sebpok.resellbook.staging.R;

/** The inventory's status chip and the form errors' messages. */
public final class InventoryWidgets {
    /** A small tinted label of the status; detail is what a listed product is listed on. */
    public static void statusChip(StockStatus status, Object detail, UiComposer composer, int changed) {
        ThemeColors colors = ItemWidgets.colors(composer);
        // LISTED and IN_STOCK share the accent tone and only SOLD_OUT is muted, so those two chips
        // differ only by their text.
        Tone tone = status == StockStatus.LISTED ? colors.accent : status == StockStatus.SOLD_OUT ? colors.muted : colors.accent;
        String text;
        switch (status) {
            case LISTED:
                // detail fills the listed text's single format argument; the other statuses ignore
                // it.
                text = ResourceTexts.stringResource(R.string.inv_status_listed, new Object[] {detail}, composer);
                break;
            case SOLD_OUT:
                text = ResourceTexts.stringResource(R.string.inv_status_sold_out, composer);
                break;
            // Any status other than LISTED and SOLD_OUT reads as in stock.
            default:
                text = ResourceTexts.stringResource(R.string.inv_status_in_stock, composer);
                break;
        }
        // The chip is the tone's container colour with 8 dp rounded corners, padded 8 horizontally
        // and 2 vertically, around one line of caption text.
        UiModifier chip = KeyBindingMap.padding(Coroutines.applyColor(EmptyModifierType.a, tone.container, Dimens.dp(8.0F)), 8.0F, 2.0F, 0);
        UiNodes.emit(composer, BoxMeasurePolicies.c(NodeSettersAndAlignments.l, false), chip, () ->
                ItemWidgets.text(text, null, tone.content, ItemWidgets.typography(composer).caption, 1, composer));
    }

    /** The message of a form error; the int keeps its default where the forms call it. */
    public static String errorText(FieldError error, int unused, UiComposer composer, int defaults) {
        int message;
        // COST_TOO_LARGE shares the general amount-too-large message, and PRODUCT_NOT_FOUND uses
        // the product-gone text rather than an inv_err_ one.
        switch (error) {
            case NAME_BLANK:
                message = R.string.inv_err_name_blank;
                break;
            case NAME_TOO_LONG:
                message = R.string.inv_err_name_too_long;
                break;
            case QUANTITY_INVALID:
                message = R.string.inv_err_quantity_invalid;
                break;
            case QUANTITY_TOO_LARGE:
                message = R.string.inv_err_quantity_too_large;
                break;
            case QUANTITY_BELOW_SOLD:
                message = R.string.inv_err_quantity_below_sold;
                break;
            case COST_NEGATIVE:
                message = R.string.inv_err_cost_negative;
                break;
            case COST_TOO_LARGE:
                message = R.string.inv_err_amount_too_large;
                break;
            case CURRENCY_INVALID:
                message = R.string.inv_err_currency_invalid;
                break;
            case CURRENCY_LOCKED_BY_SALES:
                message = R.string.inv_err_currency_locked;
                break;
            case DATE_IN_FUTURE:
                message = R.string.inv_err_date_future;
                break;
            case DATE_AFTER_SALE:
                message = R.string.inv_err_date_after_sale;
                break;
            case TEXT_TOO_LONG:
                message = R.string.inv_err_text_too_long;
                break;
            case PRODUCT_NOT_FOUND:
                message = R.string.inv_product_gone;
                break;
            // Every other FieldError falls to the lot-gone message, so any error without its own
            // case shows that text.
            default:
                message = R.string.inv_err_lot_gone;
                break;
        }
        return ResourceTexts.stringResource(message, composer);
    }
}
