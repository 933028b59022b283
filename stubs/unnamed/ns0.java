// Stands in for Compose ui's KeyEvent (minified): a wraps the Android key event.
package unnamed;

import android.view.KeyEvent;

public final class ns0 {
    public final KeyEvent a;

    public ns0(KeyEvent a) {
        this.a = a;
    }
}
