package unnamed;

/** The app's colours, with the muted tone. */
public class AppColors extends ThemeValues {
    public final Tone muted;

    public AppColors(Tone accent, Tone danger, long contentColor, Tone muted) {
        super(accent, danger, contentColor);
        this.muted = muted;
    }
}
