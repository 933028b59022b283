// Stands in for Compose ui's Measurable: a child measured under constraints (ConstraintsFactory's packing).
package unnamed;

public interface Measurable {
    Placeable measure(long constraints);
}
