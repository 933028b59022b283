package unnamed;

/** The initial text of the rename dialog (kind 4): the platform's name. */
public final class RenameAction implements Callback {
    public final PlatformNode platform;
    public final byte kind;

    public RenameAction(PlatformNode platform, byte kind) {
        this.platform = platform;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return StateFactory.mutableStateOf(platform.name);
    }
}
