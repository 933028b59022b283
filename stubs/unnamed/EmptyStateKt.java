// Stands in for Compose material3's Text under ReportSectionContent's name.
package unnamed;

public final class EmptyStateKt {
    public static void text(String text, UiModifier modifier, long color, long fontSize, long letterSpacing, Object fontWeight,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyle style, UiComposer composer,
            int changed, int changed1, int defaults) {
        MaterialText.b(text, modifier, color, fontSize, letterSpacing, fontWeight, lineHeight, overflow, softWrap, maxLines, minLines, style,
                composer, changed, changed1, defaults);
    }
}
