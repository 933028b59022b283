// Stands in for Compose ui's Modifier under its minified name.
package unnamed;

public interface ChainableModifier extends UiModifier {
    @Override
    ChainableModifier then(UiModifier other);
}
