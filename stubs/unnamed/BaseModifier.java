// Stands in for the type of Compose ui's Modifier companion (the empty modifier) under EndedListingsContent's name.
package unnamed;

public interface BaseModifier extends ModifierChain {
    BaseModifier EMPTY = EmptyModifier.INSTANCE;
}
