package unnamed;

/** The app's colours, with the surface and field colours; the object of the colours theme local. */
public final class ThemeColors extends AppColors {
    public final long hint;
    public final long surface;
    public final long onSurface;
    public final long outline;
    public final Tone error;
    /** The muted tone under the Kotlin files' name. */
    public final Tone i;

    public ThemeColors(Tone accent, Tone danger, long contentColor, Tone muted, long hint, long surface, long onSurface, long outline) {
        super(accent, danger, contentColor, muted);
        this.hint = hint;
        this.surface = surface;
        this.onSurface = onSurface;
        this.outline = outline;
        this.error = danger;
        this.i = muted;
    }
}
