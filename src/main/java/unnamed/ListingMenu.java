/*
 * Static composable lambdas for the two items of a listing's menu. Two text slots read string
 * resources through the composer, and two icon slots draw the edit and restore icons. Each lambda
 * is made once with its own key, so every use shares the same instance.
 */
package unnamed;

import dev.sebpok.resellbook.staging.R;
import kotlin.jvm.functions.Function2;

/** The texts and icons of an active listing's menu: change its price, unlist it. */
public final class ListingMenu {
    public static final ComposableLambdaBase firstItemText = new ComposableLambdaImpl(1503316740, false, (Function2) (composer, changed) -> {
        // The text is resolved from the resources on each run, so it follows the resources of the
        // current composition.
        ItemWidgets.text(ResourceTexts.stringResource(R.string.inv_change_price, (UiComposer) composer), null, Colors.UNSPECIFIED, null, 1, (UiComposer) composer);
        return UnitObject.INSTANCE;
    });

    public static final ComposableLambdaBase secondItemText = new ComposableLambdaImpl(1503316741, false, (Function2) (composer, changed) -> {
        ItemWidgets.text(ResourceTexts.stringResource(R.string.inv_unlist, (UiComposer) composer), null, Colors.UNSPECIFIED, null, 1, (UiComposer) composer);
        return UnitObject.INSTANCE;
    });

    public static final ComposableLambdaBase firstItemIcon = new ComposableLambdaImpl(1503316742, false, (Function2) (composer, changed) -> {
        // editIcon goes with the first text (change price) and restoreIcon with the second
        // (unlist).
        MaterialIcon.a((ImageVector) AppIcons.editIcon.getValue(), null, null, 0L, (UiComposer) composer, 0, 12);
        return UnitObject.INSTANCE;
    });

    public static final ComposableLambdaBase secondItemIcon = new ComposableLambdaImpl(1503316743, false, (Function2) (composer, changed) -> {
        MaterialIcon.a((ImageVector) AppIcons.restoreIcon.getValue(), null, null, 0L, (UiComposer) composer, 0, 12);
        return UnitObject.INSTANCE;
    });
}
