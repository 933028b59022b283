package unnamed;

/** The colour of secondary text (a theme local). */
public final class TimeZoneInfo {
    public final long color;

    public TimeZoneInfo(long color) {
        this.color = color;
    }
}
