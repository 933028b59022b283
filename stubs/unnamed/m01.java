// Stands in for Compose ui's materializeModifier under its minified holder (m01.M): the modifier a node is given.
package unnamed;

public final class m01 {
    public static i71 M(UiComposer composer, UiModifier modifier) {
        return (i71) ModifierUtils.materialize(composer, modifier);
    }
}
