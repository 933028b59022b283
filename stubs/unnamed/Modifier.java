// Stands in for Compose ui's Modifier under the name of the material slot wrappers.
package unnamed;

public interface Modifier extends ChainableModifier {
    @Override
    Modifier then(UiModifier other);
}
