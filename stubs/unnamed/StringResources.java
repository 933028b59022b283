// Stands in for Compose ui's stringResource under ReportSectionContent's name.
package unnamed;

public final class StringResources {
    public static String stringResource(int id, UiComposer composer) {
        return eu1.B(id, composer);
    }
}
