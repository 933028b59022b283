package unnamed;

/** The app's text styles, the whole scale; the object of the typography theme local. */
public final class TypeScale extends TextStyles {
    public final TextStyleValue title;
    public final TextStyleValue headline;
    public final TextStyleValue display;
    public final TextStyleValue overline;
    public final TextStyleValue caption;

    public TypeScale(TextStyleValue body, TextStyleValue label, TextStyleValue caption, TextStyleValue title, TextStyleValue headline,
            TextStyleValue display, TextStyleValue overline) {
        super(body, label, caption);
        this.title = title;
        this.headline = headline;
        this.display = display;
        this.overline = overline;
        this.caption = caption;
    }
}
