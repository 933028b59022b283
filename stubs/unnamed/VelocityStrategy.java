// Stands in for Compose ui's VelocityTracker1D.Strategy (ordinal 0 Lsq2, 1 Impulse).
package unnamed;

public enum VelocityStrategy {
    Lsq2,
    Impulse
}
