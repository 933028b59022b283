// Stands in for Compose foundation's BringIntoViewSpec of television devices (b, the pivot spec).
package unnamed;

public final class PivotBringIntoViewSpec {
    public static final PivotBringIntoViewSpec b = new PivotBringIntoViewSpec();
}
