// Stands in for Compose foundation's RowScope.weight (RowScopeWeight.a): the weight, filling its share.
package unnamed;

public final class RowScopeWeight {
    public static ModifierChain a(UiModifier modifier, float weight) {
        if (!(weight > 0.0)) {
            throw new IllegalArgumentException("invalid weight; must be greater than zero");
        }
        return (ModifierChain) modifier.then(new WeightModifier(weight, true));
    }
}
