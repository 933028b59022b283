// Stands in for Compose runtime's State under ArcDrawer's name.
package unnamed;

public interface ValueSource<T> extends CompletableDeferredValue<T> {
}
