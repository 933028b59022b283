// Stands in for a merged holder: Compose ui's stringResource, runtime-saveable's rememberSaveable (kept across passes and
// made again when an input changes; nothing outlives the activity here) and material3's ListItem.
package unnamed;

public final class EffectUtils {
    public static String stringResource(int id, UiComposer composer) {
        return ResourceTexts.stringResource(id, composer);
    }

    public static Object rememberSaveable(Object[] inputs, Callback init, UiComposer composer, int changed) {
        composer.startReplaceGroup(1059366469);
        boolean invalid = false;
        for (Object input : inputs) {
            invalid |= composer.changed(input);
        }
        Object value = composer.rememberedValue();
        if (invalid || value == ComposerCompanion.a) {
            value = init.invoke();
            composer.updateRememberedValue(value);
        }
        composer.end(false);
        return value;
    }

    public static Object rememberSaveableWith(Object[] inputs, PickerSaver saver, Callback init, UiComposer composer, int changed) {
        return rememberSaveable(inputs, init, composer, changed);
    }

    /** A row of the leading icon, the headline and the trailing content; clicking it calls onClick. */
    public static void listItem(String headline, Object overline, Object supporting, IconImage icon, Callback onClick, boolean selected,
            Slot trailing, UiComposer composer, int changed, int defaults) {
        UiModifier modifier = onClick == null ? EmptyModifier.INSTANCE : ViewModifier.clickable(onClick, true);
        UiNodes.emit(composer, RowMeasurePolicyFactory.a(new SpacedArrangement(12f, true, null), NodeSettersAndAlignments.r, composer, 0), modifier, () -> {
            if (icon != null) {
                MaterialIcon.a(icon, null, null, 0L, composer, 0, 8);
            }
            MaterialText.b(headline, new LayoutWeightElement(1f, true), 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            if (trailing != null) {
                trailing.invoke(composer, 0);
            }
        });
    }
}
