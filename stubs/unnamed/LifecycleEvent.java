// Stands in for lifecycle's Lifecycle.Event.
package unnamed;

public enum LifecycleEvent {
    ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY;

    /** The state that the owner is in after this event. */
    public final bz0 targetState() {
        switch (this) {
            case ON_CREATE:
            case ON_STOP:
                return bz0.CREATED;
            case ON_START:
            case ON_PAUSE:
                return bz0.STARTED;
            case ON_RESUME:
                return bz0.RESUMED;
            case ON_DESTROY:
                return bz0.DESTROYED;
            default:
                throw new IllegalArgumentException(this + " has no target state");
        }
    }
}
