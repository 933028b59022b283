// Stands in for Compose foundation's LayoutWeightElement under its minified name.
package unnamed;

public final class qu0 extends WeightModifier {
    public qu0(float weight, boolean fill) {
        super(weight, fill);
    }
}
