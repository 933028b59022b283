// Stands in for Compose runtime's MutableState.
package unnamed;

public interface ComposeMutableState<T> extends ObservedState<T> {
    void setValue(T value);
}
