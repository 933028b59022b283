// Stands in for Compose foundation's widthIn(min) / heightIn(min) with their defaults (bit 1: no maximum).
package unnamed;

public final class Sizes {
    public static Modifier sizeIn(UiModifier modifier, SizeMode mode, float min, int defaults) {
        return (Modifier) modifier.then(mode == SizeMode.HORIZONTAL
                ? ViewModifier.size(Float.NaN, Float.NaN, min, Float.NaN)
                : ViewModifier.size(Float.NaN, Float.NaN, Float.NaN, min));
    }
}
