/*
 * Draws the rename dialog's body from two shared state holders. newName holds the draft text;
 * clearing renaming to null closes the dialog. The field edits the draft, and each button clears
 * renaming, with OK first reporting the rename.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The rename dialog's body (kind 3): the new name's field, then Cancel (ends the renaming) and OK (renames the
 * platform called oldName to the new name, and ends the renaming).
 */
public final class RenameButtonContent implements Function2 {
    private final ObservableValue newName;
    private final Callback2 onRename;
    private final String oldName;
    private final ObservableValue renaming;

    public RenameButtonContent(ObservableValue newName, Callback2 onRename, String oldName, ObservableValue renaming, byte kind) {
        this.newName = newName;
        this.onRename = onRename;
        this.oldName = oldName;
        this.renaming = renaming;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        UiComposer composer = (UiComposer) composerArg;
        // The field shows newName and writes each edit back into it, so the buttons read the
        // latest draft.
        ComposeUtils.StyledTextRow((String) newName.getValue(), value -> {
            newName.setValue(value);
            return UnitObject.INSTANCE;
        }, null, null, null, null, null, null, null, 0, 0, 0, null, false, 0, composer, 0, 0, 32760);
        // Both buttons sit in one row, Cancel before OK.
        UiNodes.emit(composer, RowMeasurePolicyFactory.a(ArrangementClickableHelpers.a, NodeSettersAndAlignments.r, composer, 0), null, () -> {
            Buttons.button(() -> {
                renaming.setValue(null);
                return UnitObject.INSTANCE;
            }, null, true, new ComposableBlock((byte) 7), composer, 0);
            Buttons.button(() -> {
                // The callback gets the old name and the draft before renaming is cleared, so the
                // dialog closes only after the rename has been reported.
                onRename.invoke(oldName, newName.getValue());
                renaming.setValue(null);
                return UnitObject.INSTANCE;
            }, null, true, new ComposableBlock((byte) 6), composer, 0);
        });
        return UnitObject.INSTANCE;
    }
}
