// Stands in for Compose ui-text's TextStyle under ComposeUtils' name; the class of every text style.
package unnamed;

public final class TextStyleValue extends TextAppearance {
    public TextStyleValue(long color, float fontSize, int fontWeight, boolean numeric) {
        super(color, fontSize, fontWeight, numeric);
    }

    /** TextStyle.copy(color, ...): the colour replaced (when specified); the other arguments are left at their defaults here. */
    public static TextStyleValue copy(TextStyleValue style, long color, long fontSize, Object fontWeight, Object fontStyle,
            long letterSpacing, long lineHeight, Object textAlign, int defaults) {
        long newColor = (defaults & 1) != 0 || color == Colors.UNSPECIFIED ? style.color : color;
        return new TextStyleValue(newColor, style.fontSize, style.fontWeight, style.numeric);
    }
}
