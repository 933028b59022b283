// Stands in for Compose runtime's Updater.set body: remembers the value and applies it to the node.
package unnamed;

public final class Nodes {
    public static void reconcileIfChanged(int value, NodeComposer composer, int key, KeyUpdater setter) {
        composer.updateRememberedValue(value);
        composer.apply(key, setter);
    }
}
