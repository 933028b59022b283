// Stands in for Compose ui's composite key hash update under StockSummaryContent's name.
package unnamed;

public final class ComposeSupport {
    public static void updateKeyHash(int hash, UiComposer composer, ap setter, UiComposer sameComposer) {
        b3.u(hash, composer, setter, sameComposer);
    }
}
