// Stands in for Compose animation-core's easings; DEFAULT stands for Compose runtime's neverEqualPolicy (see StateCell).
package unnamed;

public final class Easings {
    public static final Easings LINEAR = new Easings();
    public static final Easings DEFAULT = new Easings();
}
