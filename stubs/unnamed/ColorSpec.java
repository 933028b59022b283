// Stands in for Compose animation-core's Easing: maps a fraction of an animation's time to a fraction of its progress.
package unnamed;

public interface ColorSpec {
    float transform(float fraction);
}
