// Stands in for Compose ui's FocusManager.
package unnamed;

public interface FocusManager {
}
