// Stands in for Compose ui's dialog height helper on API 30 and 31: the window's maximum height.
package unnamed;

import android.view.Window;

public final class DialogWindowMetricsHeight {
    public static final DialogWindowMetricsHeight a = new DialogWindowMetricsHeight();

    public int a(Window window) {
        return window.getWindowManager().getMaximumWindowMetrics().getBounds().height();
    }
}
