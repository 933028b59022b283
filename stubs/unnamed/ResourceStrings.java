// Stands in for Compose ui's stringResource under StockSummaryContent's name.
package unnamed;

public final class ResourceStrings {
    public static String stringResource(int id, UiComposer composer) {
        return ResourceTexts.stringResource(id, composer);
    }
}
