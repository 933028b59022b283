// Stands in for Compose runtime's ComposableLambda under ComposeUtils' name.
package unnamed;

public interface Slot extends ComposableLambda {
}
