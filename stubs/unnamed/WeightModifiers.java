// Stands in for Compose foundation's RowScope.weight under StockSummaryContent's name.
package unnamed;

public final class WeightModifiers {
    public static ModifierChain weight(UiModifier modifier, float weight) {
        return RowScopeWeight.a(modifier, weight);
    }
}
