// Stands in for Compose foundation's height and fillMaxWidth modifiers.
package unnamed;

public final class SizeModifiers {
    public static ModifierChain height(UiModifier modifier, float height) {
        return FillAndSizeModifiers.d(modifier, height);
    }

    public static ModifierChain fillWidth(UiModifier modifier, float fraction) {
        return FillAndSizeModifiers.c(modifier, fraction);
    }
}
