/*
 * Lays out the app as a column: an optional back button, the current entry's screen in a weighted
 * area, and a row of five tab buttons. It reads the current entry and the stack size from
 * Navigator, and every button and screen callback calls back into it through back, select or open.
 * The screen sits inside providers that give it a ScreenOwner over its entry's own models.
 */
package unnamed;

import android.content.Context;
import dev.sebpok.resellbook.staging.R;
import kotlin.jvm.functions.Function2;

/**
 * The root composable: the screen on top of the back stack, a back button above a screen opened
 * from another, and the tab row below.
 */
public final class AppRoot implements Function2 {
    public final Navigator navigator;

    public AppRoot(Navigator navigator) {
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        CompiledComposer composer = (CompiledComposer) composerArg;
        composer.a0(-1208434537);
        // Read once, so the movable group, the providers and the screen below all use the same
        // entry.
        Navigator.Entry entry = navigator.current();
        UiNodes.emit(composer, ColumnMeasurePolicies.a(ArrangementClickableHelpers.c, NodeSettersAndAlignments.t, composer, 0), ViewModifier.fill(1f, 1f), () -> {
            // Same rule as MainActivity's back handling: the button appears only when there is an
            // entry to go back to.
            if (navigator.stack.getValue().size() > 1) {
                composer.Z(-1208434101);
                Buttons.button(navigator::back, null, true, (scope, c, changed) -> {
                    MaterialText.b(ResourceTexts.stringResource(R.string.nav_back, composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    return UnitObject.INSTANCE;
                }, composer, 0);
                composer.q(false);
            } else {
                composer.Z(-1208433702);
                composer.q(false);
            }
            // Keyed by the entry object, so when the top entry changes, its screen content is
            // tracked as a different group rather than reusing the previous screen's.
            composer.startMovableGroup(-1208433000, entry);
            // Each screen keeps its view models in its own store, cleared when it leaves the back stack.
            composer.startProviders(new LocalKey[] {LocalViewModelStoreOwner.LOCAL}, new Object[] {new ScreenOwner((Context) composer.j(AndroidCompositionLocals.b), entry.models)});
            // The weight lets the screen fill the height left over by the back button and the tab
            // row.
            UiNodes.emit(composer, ColumnMeasurePolicies.a(ArrangementClickableHelpers.c, NodeSettersAndAlignments.t, composer, 0), new LayoutWeightElement(1f, true), () -> screen(entry, composer));
            composer.endProviders();
            composer.q(false);
            UiNodes.emit(composer, RowMeasurePolicyFactory.a(ArrangementClickableHelpers.a, NodeSettersAndAlignments.r, composer, 0), ViewModifier.fill(1f, 0f), () -> {
                // The Platforms tab uses the platforms screen's title string as its label.
                tab(Navigator.INVENTORY, R.string.nav_inventory, composer);
                tab(Navigator.SALES, R.string.nav_sales, composer);
                tab(Navigator.STATS, R.string.nav_stats, composer);
                tab(Navigator.PLATFORMS, R.string.plat_title, composer);
                tab(Navigator.SETTINGS, R.string.nav_settings, composer);
            });
        });
        composer.s();
        return UnitObject.INSTANCE;
    }

    private void tab(String screen, int label, CompiledComposer composer) {
        Buttons.button(() -> {
            navigator.select(screen);
            return UnitObject.INSTANCE;
        }, new LayoutWeightElement(1f, true), true, (scope, c, changed) -> {
            MaterialText.b(ResourceTexts.stringResource(label, composer), null, 0L, 0L, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 131070);
            return UnitObject.INSTANCE;
        }, composer, 0);
    }

    /**
     * Returns Unit so the lambdas passed to screens can use it directly as their result.
     */
    private UnitObject open(String screen, Object argument) {
        navigator.open(screen, argument);
        return UnitObject.INSTANCE;
    }

    /** The content of one screen. */
    private void screen(Navigator.Entry entry, CompiledComposer composer) {
        // Any screen not matched falls to default and is treated as the sale screen; its argument
        // is either a lot id String or a SaleArgs, depending on which product callback opened it.
        switch (entry.screen) {
            case Navigator.INVENTORY:
                // Tapping a product opens its page by id, and adding opens the purchase form with
                // both PurchaseArgs fields null.
                InventoryScreens.inventory(id -> open(Navigator.PRODUCT, id), () -> open(Navigator.PURCHASE, new PurchaseArgs(null, null)), composer);
                break;
            case Navigator.SALES:
                SalesScreens.sales(navigator, composer);
                break;
            case Navigator.STATS:
                SalesScreens.stats(navigator, composer);
                break;
            case Navigator.PLATFORMS:
                ComposeUtils.PlatformEditorScreen(null, null, composer, 0);
                break;
            case Navigator.SETTINGS:
                SalesScreens.settings(navigator, composer);
                break;
            case Navigator.PRODUCT: {
                String id = (String) entry.argument;
                // The callbacks, in order, add a purchase of this product, sell from a lot, edit a
                // lot and edit a sale.
                ProductScreens.product(id, () -> open(Navigator.PURCHASE, new PurchaseArgs(id, null)), lotId -> open(Navigator.SALE, lotId),
                        lotId -> open(Navigator.PURCHASE, new PurchaseArgs(null, (String) lotId)), saleId -> open(Navigator.SALE, new SaleArgs(null, (String) saleId)),
                        composer);
                break;
            }
            case Navigator.PURCHASE:
                // Both outcomes just pop the purchase screen; the product id passed to the second
                // callback is not used.
                InventoryUtilsKt.PurchaseScreen((PurchaseArgs) entry.argument, () -> {
                    navigator.back();
                    return UnitObject.INSTANCE;
                }, productId -> {
                    navigator.back();
                    return UnitObject.INSTANCE;
                }, composer, 0);
                break;
            default:
                SalesScreens.sale(navigator, entry.argument, composer);
                break;
        }
    }
}
