package unnamed;

/** Node setters (Compose runtime's Updater under the UI files' names) and the app's section title. */
public final class PresenterUtil {
    public static void setKeyed(ComposeUiNodeSetter setter, UiComposer composer, Object value) {
        Updater.I(setter, composer, value);
    }

    public static void attach(ComposeUiNodeSetter setter, UiComposer composer, Object value) {
        Updater.I(setter, composer, value);
    }

    /** The hook after the key hash (not the end of the node, which is composer.end(true)). */
    public static void endNode(UiComposer composer) {
        Updater.D(composer);
    }

    /** A section title: the title style; bit 1 of defaults leaves the modifier out. */
    public static void showLabel(String text, UiModifier modifier, UiComposer composer, int changed, int defaults) {
        TypeScale type = (TypeScale) composer.consume(AppThemeLocals.LOCAL_TYPOGRAPHY);
        MaterialText.b(text, (defaults & 2) != 0 ? null : modifier, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, type.title, composer, 0, 0, 131070);
    }
}
