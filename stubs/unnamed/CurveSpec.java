// Stands in for Compose animation-core's FloatAnimationSpec: a float's value and velocity at a play time (ns) from
// initial to target, and how long it takes.
package unnamed;

public interface CurveSpec {
    float getValueFromNanos(long playTimeNanos, float initialValue, float targetValue, float initialVelocity);

    float getVelocityFromNanos(long playTimeNanos, float initialValue, float targetValue, float initialVelocity);

    long getDurationNanos(float initialValue, float targetValue, float initialVelocity);
}
