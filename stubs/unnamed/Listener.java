// Stands in for an unidentified library listener that CancellationCallback cancels and finishes with a shared cause,
// and for Compose ui's FocusEventModifierNode (setTarget gets the new focus state) under the same name.
package unnamed;

public interface Listener {
    default void cancel(Object cause) {}

    default void finish(Object cause) {}

    /** Compose ui's FocusEventModifierNode.onFocusEvent, under the same merged name (TargetHolder). */
    default void setTarget(Target target) {}
}
