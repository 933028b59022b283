// Stands in for Compose runtime's MutableState under its minified name.
package unnamed;

public interface ComposeMutableState<T> extends ObservedState<T> {
    void setValue(T value);
}
