// Stands in for Compose ui's composite key hash update under StockSummaryContent's name.
package unnamed;

public final class ComposeSupport {
    public static void updateKeyHash(int hash, UiComposer composer, ComposeUiNodeSetter setter, UiComposer sameComposer) {
        KeyHashAndStringHelpers.u(hash, composer, setter, sameComposer);
    }
}
