// Stands in for Compose ui's Modifier.clip under ComposeUtils' name.
package unnamed;

public final class Clipping {
    public static UiModifier clip(UiModifier modifier, Object shape) {
        return ModifierUtils.clip(modifier, shape);
    }
}
