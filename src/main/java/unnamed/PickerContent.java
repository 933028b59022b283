package unnamed;

import kotlin.jvm.functions.Function2;

/** The date picker dialog's confirm button (kind 5): the selected day goes to onDateSelected, and the picker is hidden. */
public final class PickerContent implements Function2 {
    private final PickerState state;
    private final Callback1 onDateSelected;
    private final ObservableValue showPicker;

    public PickerContent(PickerState state, Callback1 onDateSelected, ObservableValue showPicker, byte kind) {
        this.state = state;
        this.onDateSelected = onDateSelected;
        this.showPicker = showPicker;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Buttons.button(new ActionDispatcher(state, onDateSelected, showPicker, (byte) 4), null, true, new ComposableBlock((byte) 6),
                (UiComposer) composer, 0);
        return UnitObject.INSTANCE;
    }
}
