package unnamed;

import dev.sebpok.resellbook.staging.R;

/**
 * The root composable: the screen on top of the back stack, a back button above a screen opened
 * from another, and the tab row below.
 */
public final class AppRoot implements og0 {
    public final Navigator navigator;

    public AppRoot(Navigator navigator) {
        this.navigator = navigator;
    }

    @Override
    public final Object g(Object composerArg, Object changedArg) {
        hh0 composer = (hh0) composerArg;
        composer.a0(-1208434537);
        Navigator.Entry entry = navigator.current();
        UiNodes.emit(composer, so.a(dp0.c, b2.t, composer, 0), ViewModifier.fill(1f, 1f), () -> {
            if (navigator.stack.getValue().size() > 1) {
                composer.Z(-1208434101);
                Buttons.button(navigator::back, null, true, (scope, c, changed) -> {
                    rl2.b(eu1.B(R.string.nav_back, composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    return lr2.a;
                }, composer, 0);
                composer.q(false);
            } else {
                composer.Z(-1208433702);
                composer.q(false);
            }
            composer.Z(entry.screen.hashCode());
            UiNodes.emit(composer, so.a(dp0.c, b2.t, composer, 0), new qu0(1f, true), () -> screen(entry, composer));
            composer.q(false);
            UiNodes.emit(composer, kz1.a(dp0.a, b2.r, composer, 0), ViewModifier.fill(1f, 0f), () -> {
                tab(Navigator.INVENTORY, R.string.nav_inventory, composer);
                tab(Navigator.SALES, R.string.nav_sales, composer);
                tab(Navigator.STATS, R.string.nav_stats, composer);
                tab(Navigator.PLATFORMS, R.string.plat_title, composer);
                tab(Navigator.SETTINGS, R.string.nav_settings, composer);
            });
        });
        composer.s();
        return lr2.a;
    }

    private void tab(String screen, int label, hh0 composer) {
        Buttons.button(() -> {
            navigator.select(screen);
            return lr2.a;
        }, new qu0(1f, true), true, (scope, c, changed) -> {
            rl2.b(eu1.B(label, composer), null, 0L, 0L, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 131070);
            return lr2.a;
        }, composer, 0);
    }

    /** The content of one screen. Screens whose composables are still missing show their name. */
    private void screen(Navigator.Entry entry, hh0 composer) {
        switch (entry.screen) {
            case Navigator.INVENTORY:
                placeholder(R.string.nav_inventory, composer);
                link(R.string.inv_new_purchase, Navigator.PURCHASE, composer);
                link(R.string.nav_product, Navigator.PRODUCT, composer);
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
            case Navigator.PRODUCT:
                placeholder(R.string.nav_product, composer);
                break;
            case Navigator.PURCHASE:
                placeholder(R.string.inv_new_purchase, composer);
                break;
            default:
                SalesScreens.sale(navigator, entry.argument, composer);
                break;
        }
    }

    private static void placeholder(int title, hh0 composer) {
        rl2.b(eu1.B(title, composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
    }

    private void link(int label, String screen, hh0 composer) {
        Buttons.button(() -> {
            navigator.open(screen, null);
            return lr2.a;
        }, null, true, (scope, c, changed) -> {
            rl2.b(eu1.B(label, composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            return lr2.a;
        }, composer, 0);
    }
}
