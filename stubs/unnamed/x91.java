// Stands in for Compose runtime's MutableState under its minified name.
package unnamed;

public interface x91<T> extends ObservedState<T> {
    void setValue(T value);
}
