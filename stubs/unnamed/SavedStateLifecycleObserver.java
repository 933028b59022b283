// Stands in for savedstate's lifecycle observer: saving is allowed from ON_START until ON_STOP.
package unnamed;

public final class SavedStateLifecycleObserver implements LifecycleEventObserver {
    public final SavedStateController controller;
    public final byte kind;

    public SavedStateLifecycleObserver(SavedStateController controller, byte kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final void onStateChanged(LifecycleOwnerBase source, LifecycleEvent event) {
        switch (LifecycleSwitchMap.$SwitchMap$unnamed$LifecycleEvent[event.ordinal()]) {
            case 1:
                controller.canRestore = true;
                break;
            case 2:
                controller.canRestore = false;
                break;
            default:
                break;
        }
    }
}
