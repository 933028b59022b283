package unnamed;

/** The app's colours (the colours theme local). */
public class ThemeValues {
    public final Tone accent;
    public final Tone danger;
    public final long contentColor;

    public ThemeValues(Tone accent, Tone danger, long contentColor) {
        this.accent = accent;
        this.danger = danger;
        this.contentColor = contentColor;
    }
}
