// Stands in for lifecycle's Lifecycle.State.
package unnamed;

public enum bz0 {
    DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED
}
