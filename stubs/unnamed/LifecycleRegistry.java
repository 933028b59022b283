// Stands in for lifecycle-runtime's LifecycleRegistry: h (and currentState) is the current state, a(observer) is
// addObserver.
package unnamed;

import java.util.ArrayList;

public final class LifecycleRegistry {
    public final LifecycleOwnerBase owner;
    public LifecycleState h = LifecycleState.INITIALIZED;
    /** h under OnBackInvokedHelper's name. */
    public LifecycleState currentState = LifecycleState.INITIALIZED;
    private final ArrayList<LifecycleEventObserver> observers = new ArrayList<>();

    public LifecycleRegistry(LifecycleOwnerBase owner) {
        this.owner = owner;
    }

    public final void a(LifecycleEventObserver observer) {
        observers.add(observer);
    }

    public final void b(LifecycleEventObserver observer) {
        observers.remove(observer);
    }

    public final void addObserver(LifecycleEventObserver observer) {
        a(observer);
    }

    public final void removeObserver(LifecycleEventObserver observer) {
        b(observer);
    }

    /** Moves to the event's state and tells every observer. */
    public final void handleLifecycleEvent(LifecycleEvent event) {
        h = event.targetState();
        currentState = h;
        for (LifecycleEventObserver observer : new ArrayList<>(observers)) {
            observer.onStateChanged(owner, event);
        }
    }
}
