/*
 * Holds the arguments of one PlatformRenameDialog call and, whenever the composer invokes it,
 * repeats that call with the same state and callbacks. As a Function2, it is handed the composer
 * as the first argument and ignores the second.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Calls ComposeUtils.PlatformRenameDialog (the platforms screen's content) again (its restart). */
public final class ProviderUtil implements Function2 {
    private final PlatformState ui;
    private final Callback onBack;
    private final RenameState renameState;
    private final Callback1 onNewName;
    private final Callback onAddTyped;
    private final Callback1 onAddSuggested;
    private final Callback2 onRename;
    private final Callback1 onArchive;
    private final Callback1 onUnarchive;
    private final Callback1 onMoveUp;
    private final Callback1 onMoveDown;
    /**
     * The caller's change flags, kept as they were and reused on every repeat.
     */
    private final int changed;

    public ProviderUtil(PlatformState ui, Callback onBack, RenameState renameState, Callback1 onNewName, Callback onAddTyped,
            Callback1 onAddSuggested, Callback2 onRename, Callback1 onArchive, Callback1 onUnarchive, Callback1 onMoveUp,
            Callback1 onMoveDown, int changed) {
        this.ui = ui;
        this.onBack = onBack;
        this.renameState = renameState;
        this.onNewName = onNewName;
        this.onAddTyped = onAddTyped;
        this.onAddSuggested = onAddSuggested;
        this.onRename = onRename;
        this.onArchive = onArchive;
        this.onUnarchive = onUnarchive;
        this.onMoveUp = onMoveUp;
        this.onMoveDown = onMoveDown;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The composer is cast to UiComposer; ORing in 1 sets the lowest bit, which Compose
        // restart blocks use to force the call to recompose.
        ComposeUtils.PlatformRenameDialog(ui, onBack, renameState, onNewName, onAddTyped, onAddSuggested, onRename, onArchive,
                onUnarchive, onMoveUp, onMoveDown, (UiComposer) composer, changed | 1);
        // Function2 must return a value, so the Unit singleton stands for no result.
        return UnitObject.INSTANCE;
    }
}
