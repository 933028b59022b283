// Stands in for Compose ui's ImageVector under its minified name.
package unnamed;

public interface ImageVector {
}
