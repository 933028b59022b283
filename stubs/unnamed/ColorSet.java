// Stands in for a configuration value of Compose foundation's lazy list (SheetContent), only handed on.
package unnamed;

public interface ColorSet {
}
