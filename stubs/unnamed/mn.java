// Stands in for a minified holder of Compose ui's Modifier.clip (t).
package unnamed;

public final class mn {
    public static ModifierChain t(UiModifier modifier, Object shape) {
        return ModifierUtils.clip(modifier, shape);
    }
}
