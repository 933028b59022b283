package unnamed;

/** A period chip's selection: a custom period opens the range dialog, any other is chosen at once. */
public final class SourceSelectAction implements kg0 {
    public final kg0 onSelect;
    public final x91 dialogState;
    public final byte kind;

    public SourceSelectAction(kg0 onSelect, x91 dialogState, byte kind) {
        this.onSelect = onSelect;
        this.dialogState = dialogState;
        this.kind = kind;
    }

    @Override
    public final Object h(Object option) {
        if (option == DateRangePreset.CUSTOM) {
            dialogState.setValue(Boolean.TRUE);
        } else {
            onSelect.h(option);
        }
        return UnitObject.INSTANCE;
    }
}
