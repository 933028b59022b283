package unnamed;

import kotlin.jvm.functions.Function1;

/** A period chip's selection: a custom period opens the range dialog, any other is chosen at once. */
public final class SourceSelectAction implements Function1 {
    public final Function1 onSelect;
    public final ComposeMutableState dialogState;
    public final byte kind;

    public SourceSelectAction(Function1 onSelect, ComposeMutableState dialogState, byte kind) {
        this.onSelect = onSelect;
        this.dialogState = dialogState;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object option) {
        if (option == DateRangePreset.CUSTOM) {
            dialogState.setValue(Boolean.TRUE);
        } else {
            onSelect.invoke(option);
        }
        return UnitObject.INSTANCE;
    }
}
