package unnamed;

/** The platforms screen's add row: the name typed and why it was refused (null when it was not). */
public final class PlatformAddState {
    public final String name;
    public final PlatformNameError error;

    public PlatformAddState(String name, PlatformNameError error) {
        this.name = name;
        this.error = error;
    }
}
