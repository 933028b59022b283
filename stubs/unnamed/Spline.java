// Stands in for Compose animation-core's DecayAnimationSpecImpl around a float decay spec.
package unnamed;

public final class Spline {
    public final SplineSegments segments;

    public Spline(SplineBuilder builder) {
        this.segments = new SplineSegments(builder);
    }
}
