// Stands in for Compose foundation's LazyItemScope (only passed on).
package unnamed;

public interface ListItemScope {
}
