package unnamed;

/** Node setters (Compose runtime's Updater under StockSummaryContent's names) and app composables. */
public final class ComposeHelpers {
    public static void set(ComposeUiNodeSetter setter, UiComposer composer, Object value) {
        Updater.I(setter, composer, value);
    }

    public static void commitKeyHash(UiComposer composer) {
        Updater.D(composer);
    }

    /**
     * A figure: its label over its value; an emphasised value is larger. Bit 3 of defaults leaves the value's colour
     * unset (the text's), bit 4 leaves it not emphasised.
     */
    public static void labeledValue(String label, String value, UiModifier modifier, long valueColor, boolean emphasised,
            UiComposer composer, int changed, int defaults) {
        TypeScale type = ItemWidgets.typography(composer);
        boolean large = (defaults & 16) == 0 && emphasised;
        UiNodes.emit(composer, ColumnMeasurePolicies.a(ArrangementClickableHelpers.c, NodeSettersAndAlignments.t, composer, 0), modifier, () -> {
            ItemWidgets.text(label, null, ItemWidgets.colors(composer).muted.main, type.caption, 1, composer);
            ItemWidgets.text(value, null, (defaults & 8) != 0 ? Colors.UNSPECIFIED : valueColor,
                    TextStyleExtensions.numeric(large ? type.headline : type.title), 1, composer);
        });
    }
}
