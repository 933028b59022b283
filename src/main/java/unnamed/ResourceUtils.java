package unnamed;

/** String resources (Compose ui's stringResource) and app composables. */
public final class ResourceUtils {
    public static String stringResource(int id, UiComposer composer) {
        return eu1.B(id, composer);
    }
}
