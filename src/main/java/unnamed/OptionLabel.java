/*
 * Draws one sort option's menu text by mapping the option to a string resource and showing it,
 * resolved through the composer, as a text item.
 */
package unnamed;

import dev.sebpok.resellbook.staging.R;
import kotlin.jvm.functions.Function2;

/** The text of an order's menu item (kind 4). */
public final class OptionLabel implements Function2 {
    public final Bookmark option;
    public final byte kind;

    public OptionLabel(Bookmark option, byte kind) {
        this.option = option;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        UiComposer composer = (UiComposer) composerArg;
        // NAME and IN_STOCK have their own labels; any other option, null included, falls through
        // to the newest label.
        int label = option == Bookmark.NAME ? R.string.inv_sort_name : option == Bookmark.IN_STOCK ? R.string.inv_sort_stock
                : R.string.inv_sort_newest;
        ItemWidgets.text(ResourceTexts.stringResource(label, composer), null, Colors.UNSPECIFIED, null, 1, composer);
        return UnitObject.INSTANCE;
    }
}
