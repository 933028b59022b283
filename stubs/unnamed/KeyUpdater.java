// Stands in for a ComposeUiNode setter under PaintVariantFunction's name.
package unnamed;

public abstract class KeyUpdater extends NodeSetter {
}
