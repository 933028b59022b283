// Stands in for Compose ui's Modifier.
package unnamed;

public interface ChainableModifier extends UiModifier {
    @Override
    ChainableModifier then(UiModifier other);
}
