// Stands in for Compose foundation's RowScope (only passed on).
package unnamed;

public interface RowContentScope {
}
