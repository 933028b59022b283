// Stands in for kotlin stdlib's outlined String equality and, under ComposeUtils' name, Compose material3's Text.
package unnamed;

public class Texts {
    public static boolean equalsText(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    public static void text(String text, UiModifier modifier, long color, long fontSize, long letterSpacing, Object fontWeight,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyle style, UiComposer composer,
            int changed, int changed1, int defaults) {
        MaterialText.b(text, modifier, color, fontSize, letterSpacing, fontWeight, lineHeight, overflow, softWrap, maxLines, minLines, style,
                composer, changed, changed1, defaults);
    }
}
