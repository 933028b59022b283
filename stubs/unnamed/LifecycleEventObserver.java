// Stands in for lifecycle's LifecycleEventObserver.
package unnamed;

public interface LifecycleEventObserver {
    void onStateChanged(gz0 source, LifecycleEvent event);
}
