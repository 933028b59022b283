package unnamed;

/** The settings screen's state: the language chosen. */
public final class SettingsState {
    public final LocaleSetting language;

    public SettingsState(LocaleSetting language) {
        this.language = language;
    }
}
