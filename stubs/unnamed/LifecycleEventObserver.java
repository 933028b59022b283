// Stands in for lifecycle's LifecycleEventObserver.
package unnamed;

public interface LifecycleEventObserver {
    void onStateChanged(LifecycleOwnerBase source, LifecycleEvent event);
}
