// Stands in for Compose animation-core's FloatExponentialDecaySpec with its defaults (exponentialDecay()).
package unnamed;

public final class SplineBuilder {
    public final float frictionMultiplier = 1f;
}
