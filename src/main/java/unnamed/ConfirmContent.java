package unnamed;

import kotlin.jvm.functions.Function2;

/** The date picker dialog's body (kind 4): the picker of its state, within the selectable days. */
public final class ConfirmContent implements Function2 {
    private final PickerState state;

    public ConfirmContent(PickerState state, byte kind) {
        this.state = state;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        DateRange selectable = (DateRange) state.selection.getValue();
        DatePickers.picker(state, selectable::contains, (UiComposer) composer);
        return UnitObject.INSTANCE;
    }
}
