// Stands in for lifecycle's Lifecycle.State under OnBackInvokedHelper's name (the states are LifecycleState's).
package unnamed;

public final class State {
    public static final LifecycleState DESTROYED = LifecycleState.DESTROYED;
}
