// Stands in for Compose foundation's default BringIntoViewSpec (c).
package unnamed;

public final class DefaultBringIntoViewSpec {
    public static final DefaultBringIntoViewSpec c = new DefaultBringIntoViewSpec();
}
