// Stands in for Compose ui's Modifier under SummaryContentLambda's name; every modifier object is one.
package unnamed;

public interface ChartState extends ModifierChain {
    @Override
    ChartState then(UiModifier other);
}
