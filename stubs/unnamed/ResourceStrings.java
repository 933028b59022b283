// Stands in for Compose ui's stringResource under StockSummaryContent's name.
package unnamed;

public final class ResourceStrings {
    public static String stringResource(int id, UiComposer composer) {
        return eu1.B(id, composer);
    }
}
