package unnamed;

/** The date picker dialog's cancel button (kind 2): it hides the picker. */
public final class DismissContent implements og0 {
    private final ObservableValue showPicker;

    public DismissContent(ObservableValue showPicker, byte kind) {
        this.showPicker = showPicker;
    }

    @Override
    public Object g(Object composer, Object changed) {
        Buttons.button(() -> new StateToggle(showPicker, (byte) 6).invoke(), null, true, new ComposableBlock((byte) 7),
                (UiComposer) composer, 0);
        return UnitObject.INSTANCE;
    }
}
