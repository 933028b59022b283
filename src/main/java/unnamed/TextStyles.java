package unnamed;

/** The app's text styles, under the form-field names. */
public class TextStyles extends IconValues {
    public final TextStyleValue labelStyle;
    public final TextStyleValue captionStyle;

    public TextStyles(TextStyleValue body, TextStyleValue label, TextStyleValue caption) {
        super(body, label);
        this.labelStyle = label;
        this.captionStyle = caption;
    }
}
