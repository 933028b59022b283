// Stands in for Compose runtime's MutableState under ActionDispatcher's name.
package unnamed;

public interface MutableValue<T> extends ComposeMutableState<T> {
}
