// Stands in for the WindowInsetsAnimationCompat.Callback of Compose ui's DialogLayout: when an insets
// animation ends, the view's insets are applied again.
package unnamed;

import android.view.View;

public final class DialogInsetsAnimationCallback {
    private final View view;

    public DialogInsetsAnimationCallback(View view) {
        this.view = view;
    }

    public void onEnd(InsetsAnimation animation) {
        view.requestApplyInsets();
    }
}
