// Stands in for the attach listener of Compose ui's ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool:
// a host view that leaves the window disposes of its composition.
package unnamed;

import android.view.View;

public final class AttachListener implements View.OnAttachStateChangeListener {
    private final HostView view;

    public AttachListener(HostView view) {
        this.view = view;
    }

    @Override
    public void onViewAttachedToWindow(View v) {
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        view.disposeComposition();
    }
}
