// Stands in for Compose ui's ImageVector.
package unnamed;

public interface ImageVector {
}
