// Stands in for Compose foundation's ColumnScope (only passed on).
package unnamed;

public interface ColumnScope {
}
