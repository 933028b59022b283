/*
 * Pairs a weight with a mutable color. Equality compares weight by Float.equals, so NaN matches
 * NaN but 0.0 and -0.0 differ. Reassigning color changes hashCode.
 */
package unnamed;

public final class WeightedValue {
    public final Float weight;
    public ColorSpec color;

    public WeightedValue(Float weight, ColorSpec colorSpec) {
        this.weight = weight;
        this.color = colorSpec;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof WeightedValue) {
            WeightedValue weightedValue = (WeightedValue) other;
            // Weight must be non-null; color may be compared through KeyBindingMap.equal.
            if (weightedValue.weight.equals(this.weight) && KeyBindingMap.equal(weightedValue.color, this.color)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.color.hashCode() + ValueUtils.hashStep(0, this.weight.hashCode() * 31, 31);
    }
}
