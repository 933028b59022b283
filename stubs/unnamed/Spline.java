// Stands in for Compose animation-core's DecayAnimationSpecImpl over a float decay spec (segments).
package unnamed;

public final class Spline {
    public final SplineSegments segments;

    public Spline(SplineSegments segments) {
        this.segments = segments;
    }
}
