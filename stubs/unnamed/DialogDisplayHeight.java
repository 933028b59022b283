// Stands in for Compose ui's dialog height helper before API 30: the display's height.
package unnamed;

import android.view.Window;

public final class DialogDisplayHeight {
    public static final DialogDisplayHeight a = new DialogDisplayHeight();

    public int a(Window window) {
        return window.getContext().getResources().getDisplayMetrics().heightPixels;
    }
}
