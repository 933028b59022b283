// Stands in for Compose ui's ImageVector under ComposableBlock's name.
package unnamed;

public interface IconImage extends ImageVector {
}
