package unnamed;

/** What a snackbar shows: its message, and its action's label (title; null without an action). */
public final class SnackbarVisuals {
    public final String message;
    public final String title;

    public SnackbarVisuals(String message, String title) {
        this.message = message;
        this.title = title;
    }
}
