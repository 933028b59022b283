package unnamed;

/** A pair of colours: the content's and the accent's. */
public final class Palette {
    public final long content;
    public final long accent;

    public Palette(long content, long accent) {
        this.content = content;
        this.accent = accent;
    }
}
