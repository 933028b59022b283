package unnamed;

/** Variants of the app's text styles. */
public final class StyleTweaks {
    /** The style with tabular (same-width) figures, for amounts and counts. */
    public static TextStyleValue numeric(TextStyleValue style) {
        return new TextStyleValue(style.color, style.fontSize, style.fontWeight, true);
    }
}
