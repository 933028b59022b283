// Stands in for an unidentified library listener that CancellationCallback cancels and finishes with a shared cause.
package unnamed;

public interface Listener {
    default void cancel(Object cause) {}

    default void finish(Object cause) {}
}
