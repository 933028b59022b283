// Stands in for Compose animation-core's FloatSpringSpec: a damped spring of unit mass from the initial value to the
// target, done once it is within the visibility threshold of the target and nearly at rest.
package unnamed;

public final class FixedSpring implements CurveSpec {
    static final float DEFAULT_THRESHOLD = 0.01f;

    public final float dampingRatio;
    public final float stiffness;
    public final float visibilityThreshold;

    public FixedSpring(float dampingRatio, float stiffness) {
        this(dampingRatio, stiffness, DEFAULT_THRESHOLD);
    }

    public FixedSpring(float dampingRatio, float stiffness, float visibilityThreshold) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.visibilityThreshold = visibilityThreshold;
    }

    @Override
    public float getValueFromNanos(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
        return targetValue + (float) motion(playTimeNanos / 1e9, initialValue - targetValue, initialVelocity)[0];
    }

    @Override
    public float getVelocityFromNanos(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
        return (float) motion(playTimeNanos / 1e9, initialValue - targetValue, initialVelocity)[1];
    }

    /** The first millisecond at which the spring is within the threshold and slower than it per millisecond. */
    @Override
    public long getDurationNanos(float initialValue, float targetValue, float initialVelocity) {
        for (long ms = 0; ms < 60_000; ms++) {
            double[] state = motion(ms / 1000.0, initialValue - targetValue, initialVelocity);
            if (Math.abs(state[0]) < visibilityThreshold && Math.abs(state[1]) / 1000 < visibilityThreshold) {
                return ms * 1_000_000L;
            }
        }
        return 60_000L * 1_000_000L;
    }

    /** Displacement from the target and velocity at t seconds, from displacement x0 and velocity v0. */
    private double[] motion(double t, double x0, double v0) {
        double w0 = Math.sqrt(stiffness);
        double z = dampingRatio;
        if (z > 1) {
            double root = w0 * Math.sqrt(z * z - 1);
            double r1 = -z * w0 - root;
            double r2 = -z * w0 + root;
            double c2 = (v0 - r1 * x0) / (r2 - r1);
            double c1 = x0 - c2;
            return new double[] {c1 * Math.exp(r1 * t) + c2 * Math.exp(r2 * t), c1 * r1 * Math.exp(r1 * t) + c2 * r2 * Math.exp(r2 * t)};
        }
        if (z == 1) {
            double c2 = v0 + w0 * x0;
            double e = Math.exp(-w0 * t);
            return new double[] {(x0 + c2 * t) * e, (c2 - w0 * (x0 + c2 * t)) * e};
        }
        double wd = w0 * Math.sqrt(1 - z * z);
        double c2 = (v0 + z * w0 * x0) / wd;
        double e = Math.exp(-z * w0 * t);
        double cos = Math.cos(wd * t);
        double sin = Math.sin(wd * t);
        return new double[] {e * (x0 * cos + c2 * sin), e * ((c2 * wd - z * w0 * x0) * cos - (x0 * wd + z * w0 * c2) * sin)};
    }
}
