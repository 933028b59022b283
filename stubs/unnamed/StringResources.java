// Stands in for Compose ui's stringResource under ReportSectionContent's name.
package unnamed;

public final class StringResources {
    public static String stringResource(int id, UiComposer composer) {
        return ResourceTexts.stringResource(id, composer);
    }
}
