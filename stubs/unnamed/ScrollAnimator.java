// Stands in for Compose foundation's UpdatableAnimationState of a scroll into view (the stand-in has no animation
// timing, so it carries nothing).
package unnamed;

public final class ScrollAnimator {
}
