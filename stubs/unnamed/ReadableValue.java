// Stands in for Compose runtime's State: a value that composition reads and observes.
package unnamed;

public interface ReadableValue<T> {
    T getValue();
}
