package unnamed;

/** The app's text-style variants. */
public final class TextStyleExtensions {
    /** The style with tabular (same-width) figures, for amounts and counts. */
    public static TextStyle numeric(TextStyle style) {
        return new TextStyleValue(style.color, style.fontSize, style.fontWeight, true);
    }
}
