package unnamed;

/** Node setters (Compose runtime's Updater under StockSummaryContent's names) and app composables. */
public final class ComposeHelpers {
    public static void set(ap setter, UiComposer composer, Object value) {
        tu1.I(setter, composer, value);
    }

    public static void commitKeyHash(UiComposer composer) {
        tu1.D(composer);
    }
}
