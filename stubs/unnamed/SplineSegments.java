// Stands in for Compose animation-core's exponential decay curve: where a fling from a value with a velocity comes to rest.
package unnamed;

public final class SplineSegments {
    private final float friction;

    public SplineSegments(SplineBuilder builder) {
        this.friction = -4.2f * builder.frictionMultiplier;
    }

    /** The target value of a decay from value at velocity. */
    public float evaluate(float value, float velocity) {
        return value - velocity / friction;
    }
}
