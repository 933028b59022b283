// Stands in for Compose foundation's LayoutWeightElement.
package unnamed;

public final class LayoutWeightElement extends WeightModifier {
    public LayoutWeightElement(float weight, boolean fill) {
        super(weight, fill);
    }
}
