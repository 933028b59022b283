// Stands in for Compose animation-core's SpringSpec: a spring of dampingRatio and stiffness that stops within
// visibilityThreshold of its target (null: the type's default).
package unnamed;

import java.util.Objects;

public final class SpringSpec implements AnimationSpec {
    public final float dampingRatio;
    public final float stiffness;
    public final Object visibilityThreshold;

    public SpringSpec(float dampingRatio, float stiffness, Object visibilityThreshold) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.visibilityThreshold = visibilityThreshold;
    }

    /** The spring's curve for a float value. */
    public FixedSpring curve() {
        return new FixedSpring(dampingRatio, stiffness,
                visibilityThreshold instanceof Number ? ((Number) visibilityThreshold).floatValue() : FixedSpring.DEFAULT_THRESHOLD);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SpringSpec && ((SpringSpec) other).dampingRatio == dampingRatio
                && ((SpringSpec) other).stiffness == stiffness && Objects.equals(((SpringSpec) other).visibilityThreshold, visibilityThreshold);
    }

    @Override
    public int hashCode() {
        return (Objects.hashCode(visibilityThreshold) * 31 + Float.hashCode(dampingRatio)) * 31 + Float.hashCode(stiffness);
    }
}
