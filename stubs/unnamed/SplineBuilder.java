// Stands in for Compose animation-core's FloatExponentialDecaySpec with its defaults (friction multiplier 1,
// velocity threshold 0.1 px/s): the velocity falls as e^(-4.2 t) until it is below the threshold.
package unnamed;

public final class SplineBuilder extends SplineSegments {
    private static final float FRICTION = -4.2f;
    private static final float THRESHOLD = 0.1f;

    @Override
    public float evaluate(float initialValue, float initialVelocity) {
        if (Math.abs(initialVelocity) <= THRESHOLD) {
            return initialValue;
        }
        // x(t) = x0 + v0 / f * (e^(f t) - 1), stopped where |v0| e^(f t) is the threshold.
        return initialValue + initialVelocity / FRICTION * (THRESHOLD / Math.abs(initialVelocity) - 1f);
    }
}
