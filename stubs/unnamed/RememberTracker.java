// Stands in for Compose runtime's RememberManager (only handed on to the operations).
package unnamed;

public class RememberTracker {
}
