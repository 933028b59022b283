// Stands in for Compose ui's Composer.materializeModifier and Compose foundation / ui modifiers: FILL_WIDTH
// (fillMaxWidth), size, alpha, clip.
package unnamed;

public final class ModifierUtils {
    public static final FillModifier FILL_WIDTH = new FillModifier(1f, 0f);

    /** The modifier chain as a node gets it: ComposeUtils.rememberWrapped (composed elements made). */
    public static ModifierChain materialize(UiComposer composer, UiModifier modifier) {
        return (ModifierChain) ComposeUtils.rememberWrapped(composer, modifier);
    }

    public static ModifierChain size(UiModifier modifier, float size) {
        return FillAndSizeModifiers.l(modifier, size);
    }

    public static ModifierChain alpha(UiModifier modifier, float alpha) {
        return (ModifierChain) modifier.then(ViewModifier.alpha(alpha));
    }

    public static ModifierChain clip(UiModifier modifier, Object shape) {
        return (ModifierChain) modifier.then(ViewModifier.clip(shape));
    }
}
