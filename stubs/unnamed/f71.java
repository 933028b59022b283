// Stands in for the type of Compose ui's Modifier companion (the empty modifier) under its minified name: a is the empty modifier.
package unnamed;

public interface f71 extends ModifierChain {
    f71 a = EmptyModifier.INSTANCE;
}
