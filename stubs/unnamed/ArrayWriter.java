// Stands in for Compose ui's SemanticsPropertyReceiver: where a semantics block writes its properties.
package unnamed;

public interface ArrayWriter {
    void set(ArrayKey key, Object value);

    default void write(ArrayKey key, Object value) {
        set(key, value);
    }
}
