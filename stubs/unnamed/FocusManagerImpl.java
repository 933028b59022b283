// Stands in for Compose ui's FocusOwnerImpl: moves focus from a view to the next (direction 1) or previous (2)
// focusable view, as Android's focus search finds it.
package unnamed;

import android.view.View;

public final class FocusManagerImpl implements FocusManager {
    private final View focused;

    public FocusManagerImpl(View focused) {
        this.focused = focused;
    }

    public boolean moveFocus(int direction, boolean unused) {
        View next = focused.focusSearch(direction == 2 ? View.FOCUS_BACKWARD : View.FOCUS_FORWARD);
        return next != null && next.requestFocus();
    }
}
