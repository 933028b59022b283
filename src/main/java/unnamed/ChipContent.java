/*
 * Builds a platform row's overflow menu as a column. menuState is the one flag shared by the
 * toggle button and every item: the button flips it, and each item clears it before running its
 * callback. While a rename is in progress, the toggle is disabled.
 */
package unnamed;

import dev.sebpok.resellbook.staging.R;
import kotlin.jvm.functions.Function2;

/**
 * A platform row's menu: a button that opens (and closes) it, and its items while it is open: rename (onClick), move up
 * (onLongPress) and down (onRename), when those are set, and archive, or restore for an archived platform (onDelete).
 * Each item closes the menu.
 */
public final class ChipContent implements Function2 {
    private final Callback onDelete;
    private final boolean isRenaming;
    private final Callback onRename;
    private final boolean isArchived;
    private final PlatformNode platform;
    private final ObservableValue menuState;
    private final Callback onClick;
    private final Callback onLongPress;

    public ChipContent(Callback onDelete, boolean isRenaming, Callback onRename, boolean isArchived, PlatformNode platform,
            ObservableValue menuState, Callback onClick, Callback onLongPress) {
        this.onDelete = onDelete;
        this.isRenaming = isRenaming;
        this.onRename = onRename;
        this.isArchived = isArchived;
        this.platform = platform;
        this.menuState = menuState;
        this.onClick = onClick;
        this.onLongPress = onLongPress;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        UiComposer composer = (UiComposer) composerArg;
        // Read once per composition. The toggle's lambda captures this value, so it sets the
        // opposite of what was shown.
        boolean open = (Boolean) menuState.getValue();
        UiNodes.emit(composer, ColumnMeasurePolicies.a(ArrangementClickableHelpers.c, NodeSettersAndAlignments.v, composer, 0), null, () -> {
            Buttons.button(() -> {
                menuState.setValue(!open);
                return UnitObject.INSTANCE;
            }, null, !isRenaming, (scope, c, ch) -> {
                // The icon's content description is formatted with the platform's name.
                MaterialIcon.a((ImageVector) AppIcons.moreIcon.getValue(), ResourceTexts.stringResource(R.string.plat_more, new Object[] {platform.name}, composer), null, 0L, composer, 0, 8);
                return UnitObject.INSTANCE;
            }, composer, 0);
            // The open and closed branches use different group keys, so the items' slots are never
            // reused by the empty closed branch. Both branches are closed by the end call below.
            if (open) {
                composer.startReplaceGroup(-1295256900);
                item(R.string.plat_rename, onClick, composer);
                item(R.string.plat_move_up, onLongPress, composer);
                item(R.string.plat_move_down, onRename, composer);
                // The label switches with isArchived, but both labels run the same onDelete
                // callback.
                item(isArchived ? R.string.plat_restore : R.string.plat_archive, onDelete, composer);
            } else {
                composer.startReplaceGroup(-1295256901);
            }
            composer.end(false);
        });
        return UnitObject.INSTANCE;
    }

    /**
     * Keys each item's group by its label resource id. A null action leaves the group empty, so
     * that item does not appear.
     */
    private void item(int label, Callback action, UiComposer composer) {
        composer.startReplaceGroup(label);
        if (action != null) {
            Buttons.button(() -> {
                // Closes the menu before running the action, and returns the action's own result.
                menuState.setValue(Boolean.FALSE);
                return action.invoke();
            }, null, true, (scope, c, ch) -> {
                MaterialText.b(ResourceTexts.stringResource(label, composer), null, 0L, 0L, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 131070);
                return UnitObject.INSTANCE;
            }, composer, 0);
        }
        composer.end(false);
    }
}
