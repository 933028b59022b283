// Stands in for the type of Compose ui's Modifier companion (the empty modifier): a is the empty modifier.
package unnamed;

public interface EmptyModifierType extends ModifierChain {
    EmptyModifierType a = EmptyModifier.INSTANCE;
}
