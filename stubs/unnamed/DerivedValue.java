// Stands in for Compose runtime's derived State (derivedStateOf) under ActionDispatcher's name.
package unnamed;

public interface DerivedValue<T> extends ReadableValue<T> {
}
