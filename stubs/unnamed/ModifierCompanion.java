// Stands in for the type of Compose ui's Modifier companion (the empty modifier) under PaintVariantFunction's name.
package unnamed;

public interface ModifierCompanion extends ModifierChain {
    ModifierCompanion INSTANCE = EmptyModifier.INSTANCE;
}
