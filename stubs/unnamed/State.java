// Stands in for lifecycle's Lifecycle.State under OnBackInvokedHelper's name (the states are bz0's).
package unnamed;

public final class State {
    public static final bz0 DESTROYED = bz0.DESTROYED;
}
