package unnamed;

/** The stats report's texts under their names there. */
public final class ReportText {
    public static void sectionTitle(String text, UiModifier modifier, UiComposer composer, int changed, int defaults) {
        PresenterUtil.showLabel(text, modifier, composer, changed, defaults);
    }
}
