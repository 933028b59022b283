// Stands in for Compose ui's Modifier under StockSummaryContent's name.
package unnamed;

public interface ModifierChain extends Modifier {
    @Override
    ModifierChain then(UiModifier other);
}
