package unnamed;

/** String resources (Compose ui's stringResource) and app composables. */
public final class ResourceUtils {
    public static String stringResource(int id, UiComposer composer) {
        return ResourceTexts.stringResource(id, composer);
    }

    /**
     * A snackbar (material3's Snackbar): content (its message) and the action on a rounded container of the given
     * colours; the dismiss action is not used by the app.
     */
    public static void itemCard(UiModifier modifier, ComposableLambda action, Object dismissAction, RoundedShape shape,
            long containerColor, long contentColor, long actionColor, long dismissColor, ComposableLambda content,
            UiComposer composer, int changed, int defaults) {
        UiModifier card = Coroutines.applyColor(KeyBindingMap.padding(modifier, 16.0F, 12.0F, 0), containerColor, shape);
        UiNodes.emit(composer, RowMeasurePolicyFactory.a(new SpacedArrangement(8.0F, true, null), NodeSettersAndAlignments.r, composer, 0), card, () -> {
            UiNodes.emit(composer, BoxMeasurePolicies.c(NodeSettersAndAlignments.h, false), new LayoutWeightElement(1.0F, true), () -> content.invoke(composer, 0));
            if (action != null) {
                action.invoke(composer, 0);
            }
        });
    }
}
