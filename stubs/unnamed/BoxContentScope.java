// Stands in for Compose foundation's BoxScope (only passed on).
package unnamed;

public interface BoxContentScope {
}
