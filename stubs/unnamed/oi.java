// Stands in for Compose foundation's default BringIntoViewSpec (c).
package unnamed;

public final class oi {
    public static final oi c = new oi();
}
