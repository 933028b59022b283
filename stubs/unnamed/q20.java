// Stands in for the WindowInsetsAnimationCompat.Callback (minified) of Compose ui's DialogLayout: when an insets
// animation ends, the view's insets are applied again.
package unnamed;

import android.view.View;

public final class q20 {
    private final View view;

    public q20(View view) {
        this.view = view;
    }

    public void onEnd(InsetsAnimation animation) {
        view.requestApplyInsets();
    }
}
