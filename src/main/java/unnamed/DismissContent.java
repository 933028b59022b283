/*
 * A content block that draws one button: each click builds a fresh StateToggle over showPicker and
 * invokes it, and a ComposableBlock supplies the button's content.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** The date picker dialog's cancel button (kind 2): it hides the picker. */
public final class DismissContent implements Function2 {
    private final ObservableValue showPicker;

    public DismissContent(ObservableValue showPicker, byte kind) {
        this.showPicker = showPicker;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Buttons.button(() -> new StateToggle(showPicker, (byte) 6).invoke(), null, true, new ComposableBlock((byte) 7),
                (UiComposer) composer, 0);
        return UnitObject.INSTANCE;
    }
}
