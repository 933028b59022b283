// Stands in for Compose foundation's size modifiers under ComposeUtils' names: fillMaxWidth, heightIn(min, max), size.
package unnamed;

public final class Sizing {
    public static UiModifier fillMaxWidth(UiModifier modifier, float fraction) {
        return FillAndSizeModifiers.c(modifier, fraction);
    }

    /** heightIn(min, max); bit 1 of defaults leaves max unset. */
    public static UiModifier height(UiModifier modifier, float min, float max, int defaults) {
        return modifier.then(ViewModifier.size(Float.NaN, Float.NaN, Float.NaN, min));
    }

    public static UiModifier size(UiModifier modifier, float size) {
        return FillAndSizeModifiers.l(modifier, size);
    }
}
