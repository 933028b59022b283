// Stands in for a merged holder of Compose ui: Modifier.clip (t), and a draw helper (G) that draws a
// content scope's content (the stand-in has no drawing engine of its own).
package unnamed;

public final class ClipAndDrawHelpers {
    public static ModifierChain t(UiModifier modifier, Object shape) {
        return ModifierUtils.clip(modifier, shape);
    }

    public static void G(ContentDrawScope scope) {
        scope.P0();
    }
}
