package unnamed;

/** The app's text styles (the typography theme local). */
public class AppTypography {
    public final TextStyleValue bodyStyle;

    public AppTypography(TextStyleValue bodyStyle) {
        this.bodyStyle = bodyStyle;
    }
}
