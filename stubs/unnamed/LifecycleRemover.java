// Stands in for androidx.activity's LifecycleOnBackPressedCancellable: the callback takes back events from its
// owner's start to its stop, and leaves the dispatcher when the owner is destroyed.
package unnamed;

public final class LifecycleRemover implements LifecycleEventObserver {
    private final EnabledCallback callback;
    private final LifecycleRegistry lifecycle;

    public LifecycleRemover(EnabledCallback callback, OnBackInvokedHelper helper, LifecycleRegistry lifecycle) {
        this.callback = callback;
        this.lifecycle = lifecycle;
    }

    @Override
    public void onStateChanged(LifecycleOwnerBase source, LifecycleEvent event) {
        if (event == LifecycleEvent.ON_START) {
            callback.setEnabled(true);
        } else if (event == LifecycleEvent.ON_STOP) {
            callback.setEnabled(false);
        } else if (event == LifecycleEvent.ON_DESTROY) {
            callback.remove();
            lifecycle.removeObserver(this);
        }
    }
}
