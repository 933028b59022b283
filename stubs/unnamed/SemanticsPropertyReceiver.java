// Stands in for Compose ui's SemanticsPropertyReceiver: a(key, value) is set.
package unnamed;

public interface SemanticsPropertyReceiver extends ArrayWriter {
    default void a(ArrayKey key, Object value) {
        set(key, value);
    }
}
