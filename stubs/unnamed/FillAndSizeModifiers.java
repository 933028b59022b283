// Stands in for a holder of Compose foundation's size modifiers: c fillMaxWidth(fraction), d height, l size.
package unnamed;

public final class FillAndSizeModifiers {
    public static ModifierChain c(UiModifier modifier, float fraction) {
        return (ModifierChain) modifier.then(ViewModifier.fill(fraction, 0f));
    }

    public static ModifierChain d(UiModifier modifier, float height) {
        return (ModifierChain) modifier.then(ViewModifier.size(Float.NaN, height, Float.NaN, Float.NaN));
    }

    public static ModifierChain l(UiModifier modifier, float size) {
        return (ModifierChain) modifier.then(ViewModifier.size(size, size, Float.NaN, Float.NaN));
    }
}
