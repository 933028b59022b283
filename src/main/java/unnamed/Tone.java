package unnamed;

/** One colour role of the app theme: its main colour, its container and the content on it. */
public final class Tone {
    public final long main;
    public final long value;
    public final long container;
    public final long content;
    public final long base;
    /** The container and the content under the Kotlin files' names. */
    public final long c;
    public final long d;

    public Tone(long main, long container, long content) {
        this.main = main;
        this.value = main;
        this.container = container;
        this.content = content;
        this.base = main;
        this.c = container;
        this.d = content;
    }
}
