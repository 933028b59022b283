package unnamed;

/** String resources in composition, recompose-scope flags, and app composables. */
public final class UiKit {
    public static String string(int id, UiComposer composer) {
        return ResourceTexts.stringResource(id, composer);
    }

    public static String formattedString(int id, Object[] args, UiComposer composer) {
        return ResourceTexts.stringResource(id, args, composer);
    }

    /** updateChangedFlags (Compose runtime): the flags a restarted group is called with. */
    public static int changedFlags(int flags) {
        return flags;
    }

    /**
     * A list row: its headline over its supporting text (either may be null); the leading and trailing content, the
     * overline and the colours keep their defaults.
     */
    public static void listRow(String headline, Object leading, String supporting, Object trailing, Object overline,
            boolean selected, Object colors, UiComposer composer, int changed, int defaults) {
        TypeScale type = ItemWidgets.typography(composer);
        UiNodes.emit(composer, ColumnMeasurePolicies.a(ArrangementClickableHelpers.c, NodeSettersAndAlignments.t, composer, 0), KeyBindingMap.padding(FillAndSizeModifiers.c(EmptyModifierType.a, 1.0F), 0.0F, 8.0F, 0), () -> {
            ItemWidgets.text(headline, null, Colors.UNSPECIFIED, type.body, 2, composer);
            if (supporting != null) {
                composer.startReplaceGroup(-1553225361);
                ItemWidgets.text(supporting, null, ItemWidgets.colors(composer).muted.main, type.caption, 2, composer);
            } else {
                composer.startReplaceGroup(-1553225360);
            }
            composer.end(false);
        });
    }
}
