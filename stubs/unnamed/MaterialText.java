// Stands in for Compose material3's Text: a text node (a TextView). The $default mask's bit 2 leaves the colour unset.
package unnamed;

public final class MaterialText {
    public static void b(String text, UiModifier modifier, long color, long fontSize, long letterSpacing, Object fontWeight,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyle style, UiComposer composer,
            int changed, int changed1, int defaults) {
        long textColor = (defaults & 4) != 0 ? Colors.UNSPECIFIED : color;
        UiNodes.emit(composer, LeafPolicy.text(text, textColor, style, maxLines > 0 ? maxLines : Integer.MAX_VALUE), modifier, null);
    }
}
