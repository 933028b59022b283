package unnamed;

/** The date picker dialog's body (kind 4): the picker of its state, within the selectable days. */
public final class ConfirmContent implements og0 {
    private final PickerState state;

    public ConfirmContent(PickerState state, byte kind) {
        this.state = state;
    }

    @Override
    public Object g(Object composer, Object changed) {
        DateRange selectable = (DateRange) state.selection.getValue();
        DatePickers.picker(state, selectable::contains, (UiComposer) composer);
        return UnitObject.INSTANCE;
    }
}
