package unnamed;

/** The app's text styles, with the label style. */
public class IconValues extends AppTypography {
    public final TextStyleValue label;
    public final TextStyleValue body;

    public IconValues(TextStyleValue body, TextStyleValue label) {
        super(body);
        this.body = body;
        this.label = label;
    }
}
