// Stands in for Compose runtime's MutableState under DotAnimationKt's name.
package unnamed;

public interface MutableState<T> extends ObservableValue<T> {
}
