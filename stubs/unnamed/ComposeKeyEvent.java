// Stands in for Compose ui's KeyEvent: a wraps the Android key event.
package unnamed;

import android.view.KeyEvent;

public final class ComposeKeyEvent {
    public final KeyEvent a;

    public ComposeKeyEvent(KeyEvent a) {
        this.a = a;
    }
}
