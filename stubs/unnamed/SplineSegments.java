// Stands in for Compose animation-core's FloatDecayAnimationSpec: where a fling that starts at a value with a
// velocity comes to rest.
package unnamed;

public abstract class SplineSegments {
    public abstract float evaluate(float initialValue, float initialVelocity);
}
