// Stands in for Compose animation-core's easings.
package unnamed;

public final class Easings {
    public static final Easings LINEAR = new Easings();
}
