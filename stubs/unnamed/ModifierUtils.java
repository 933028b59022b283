// Stands in for Compose ui's Composer.materializeModifier: the modifier chain, as a node gets it (no element here
// needs composing, so the chain is returned as it is, inside the same replace group).
package unnamed;

public final class ModifierUtils {
    public static ModifierChain materialize(UiComposer composer, UiModifier modifier) {
        composer.startReplaceGroup(439770924);
        composer.end(false);
        return (ModifierChain) modifier;
    }
}
