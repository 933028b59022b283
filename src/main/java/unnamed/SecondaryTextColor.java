package unnamed;

/** The colour of secondary text (a theme local). */
public final class SecondaryTextColor {
    public final long color;

    public SecondaryTextColor(long color) {
        this.color = color;
    }
}
