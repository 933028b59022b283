// Stands in for Compose foundation's box measure policy under ComposeUtils' name.
package unnamed;

public interface BoxPolicy extends MeasurePolicy {
}
