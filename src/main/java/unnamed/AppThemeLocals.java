/*
 * Holds the theme defaults as static fields, built once when the class loads and shared by every
 * reader: three tones, a colour set that uses them, spacing, seven text styles, shapes and a
 * secondary text colour.
 */
package unnamed;

/** The app theme's composition locals, whose defaults are the app's theme. */
public final class AppThemeLocals {
    /**
     * Each Tone takes three colours, and the same three Tone instances are reused inside
     * LOCAL_COLORS, so reading a tone directly or through the colour set gives one object.
     */
    public static final Tone ACCENT = new Tone(Colors.of(0xFF00796B), Colors.of(0xFFB2DFDB), Colors.of(0xFF00201C));
    public static final Tone DANGER = new Tone(Colors.of(0xFFB3261E), Colors.of(0xFFF9DEDC), Colors.of(0xFF410E0B));
    public static final Tone MUTED = new Tone(Colors.of(0xFF757575), Colors.of(0xFFEEEEEE), Colors.of(0xFF424242));
    public static final ThemeLocal LOCAL_COLORS = new ThemeLocal(new ThemeColors(ACCENT, DANGER, Colors.of(0xFF1C1B1F), MUTED,
            Colors.of(0xFF9E9E9E), Colors.of(0xFFFFFFFF), Colors.of(0xFF1C1B1F), Colors.of(0xFFBDBDBD)));
    public static final ThemeLocal LOCAL_SPACING = new ThemeLocal(new Spacing(0L));
    public static final ThemeLocal LOCAL_TYPOGRAPHY = new ThemeLocal(new TypeScale(
            new TextStyleValue(Colors.UNSPECIFIED, 16f, 400, false), new TextStyleValue(Colors.UNSPECIFIED, 14f, 500, false),
            new TextStyleValue(Colors.UNSPECIFIED, 12f, 400, false), new TextStyleValue(Colors.UNSPECIFIED, 18f, 600, false),
            new TextStyleValue(Colors.UNSPECIFIED, 24f, 600, false), new TextStyleValue(Colors.UNSPECIFIED, 34f, 700, false),
            new TextStyleValue(Colors.UNSPECIFIED, 11f, 600, false)));
    public static final ThemeLocal LOCAL_SHAPES = new ThemeLocal(new ShapeValues());
    public static final ThemeLocal LOCAL_SECONDARY_TEXT = new ThemeLocal(new SecondaryTextColor(Colors.of(0xFF616161)));
}
