// Stands in for Compose runtime's State under ComposeUtils' name (what collectAsState gives).
package unnamed;

public interface ObservedState<T> extends CompletableDeferredValue<T> {
}
