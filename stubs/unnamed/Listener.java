// Stands in for an unidentified library listener that CancellationCallback cancels and finishes with a shared cause,
// and for Compose ui's FocusEventModifierNode (setTarget gets the new focus state) under the same name, and for Room's
// InvalidationTracker observer that StateAction kind 1 notifies.
package unnamed;

import java.util.Set;

public interface Listener {
    default void cancel(Object cause) {}

    default void finish(Object cause) {}

    /** Compose ui's FocusEventModifierNode.onFocusEvent, under the same merged name (TargetHolder). */
    default void setTarget(Target target) {}

    /** Room's InvalidationTracker.Observer.onInvalidated: the names of the tables that changed. */
    default void onInvalidated(Set tables) {}
}
