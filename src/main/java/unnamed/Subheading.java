package unnamed;

/** A form's sub-heading: a label-styled text in the muted colour, with space above. */
public final class Subheading {
    public static void show(String text, UiComposer composer, int changed) {
        ThemeColors colors = (ThemeColors) composer.consume(AppThemeLocals.LOCAL_COLORS);
        TypeScale type = (TypeScale) composer.consume(AppThemeLocals.LOCAL_TYPOGRAPHY);
        MaterialText.b(text, KeyBindingMap.padding(EmptyModifier.INSTANCE, 0f, 8f, 0f, 0f, 13), colors.muted.main, 0L, 0L, null, 0L, 0, false, 0, 0,
                type.label, composer, 0, 0, 131066);
    }
}
