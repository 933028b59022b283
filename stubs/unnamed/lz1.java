// Stands in for Compose foundation's row measure policy under its minified name.
package unnamed;

public interface lz1 extends MeasurePolicy {
}
