// Stands in for the type of Compose ui's Modifier companion (the empty modifier) under ComposableBlock's name.
package unnamed;

public interface ModifierFactory extends ModifierChain {
    ModifierFactory EMPTY = EmptyModifier.INSTANCE;
}
