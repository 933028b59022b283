// Stands in for Compose foundation's RowScope.weight (mz1.a): the weight, filling its share.
package unnamed;

public final class mz1 {
    public static ModifierChain a(UiModifier modifier, float weight) {
        if (!(weight > 0.0)) {
            throw new IllegalArgumentException("invalid weight; must be greater than zero");
        }
        return (ModifierChain) modifier.then(new WeightModifier(weight, true));
    }
}
