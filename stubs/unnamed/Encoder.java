// Stands in for Compose animation-core's spring() with its defaults: bit 0 of defaults takes damping ratio 1 (no
// bounce), bit 1 stiffness 1500 (medium), bit 2 no visibility threshold.
package unnamed;

public final class Encoder {
    public static SpringSpec spring(float dampingRatio, float stiffness, Object visibilityThreshold, int defaults) {
        return new SpringSpec((defaults & 1) != 0 ? 1f : dampingRatio, (defaults & 2) != 0 ? 1500f : stiffness,
                (defaults & 4) != 0 ? null : visibilityThreshold);
    }
}
