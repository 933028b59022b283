// Stands in for Compose runtime's State under DotAnimationKt's name.
package unnamed;

public interface CompletableDeferredValue<T> extends ReadableValue<T> {
}
