// Stands in for Compose runtime's MutableState under ComposeUtils' name.
package unnamed;

public interface ObservableValue<T> extends MutableValue<T> {
}
