package unnamed;

/** Node setters (Compose runtime's Updater under the UI files' names) and the app's section title. */
public final class PresenterUtil {
    public static void setKeyed(ap setter, UiComposer composer, Object value) {
        tu1.I(setter, composer, value);
    }

    public static void attach(ap setter, UiComposer composer, Object value) {
        tu1.I(setter, composer, value);
    }

    /** The hook after the key hash (not the end of the node, which is composer.end(true)). */
    public static void endNode(UiComposer composer) {
        tu1.D(composer);
    }
}
