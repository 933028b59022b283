package unnamed;

/** A snackbar's data: what it shows (item: its message and action label) and what its action does (may be null). */
public final class ItemRow {
    public final SnackbarVisuals item;
    public final Callback onAction;

    public ItemRow(SnackbarVisuals item, Callback onAction) {
        this.item = item;
        this.onAction = onAction;
    }
}
