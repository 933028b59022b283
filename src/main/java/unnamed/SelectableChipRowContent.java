/*
 * Captures the arguments of one ComposeUtils.SelectableChipRow call (the platform, the renaming
 * and archived flags and four callbacks) and replays that call with them each time it is invoked
 * with a composer. The second invoke argument is never read.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Calls ComposeUtils.SelectableChipRow again (its restart). */
public final class SelectableChipRowContent implements Function2 {
    private final PlatformNode platform;
    private final boolean isRenaming;
    private final boolean isArchived;
    private final Callback onClick;
    private final Callback onLongPress;
    private final Callback onDelete;
    private final Callback onRename;
    private final int changed;

    public SelectableChipRowContent(PlatformNode platform, boolean isRenaming, boolean isArchived, Callback onClick,
            Callback onLongPress, Callback onDelete, Callback onRename, int changed) {
        this.platform = platform;
        this.isRenaming = isRenaming;
        this.isArchived = isArchived;
        this.onClick = onClick;
        this.onLongPress = onLongPress;
        this.onDelete = onDelete;
        this.onRename = onRename;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The captured flags get their lowest bit set on each replay, so a captured 4 is passed as
        // 5. The result is always Unit.
        ComposeUtils.SelectableChipRow(platform, isRenaming, isArchived, onClick, onLongPress, onDelete, onRename,
                (UiComposer) composer, changed | 1);
        return UnitObject.INSTANCE;
    }
}
