// Stands in for a merged holder: roundToLong is kotlin.math's; background and RECTANGLE are Compose foundation's
// Modifier.background and RectangleShape, iconButton material3's OutlinedIconButton with an Icon in it.
package unnamed;

import kotlin.math.MathKt;

public class Widgets {
    public static long roundToLong(double value) {
        return MathKt.roundToLong(value);
    }

    public static final RoundedShape RECTANGLE = new RoundedShape(0f);

    public static UiModifier background(UiModifier modifier, long color, Object shape) {
        return modifier.then(ViewModifier.background(color, shape));
    }

    /** A clickable icon (described by label) on modifier; with no icon, the button shows the label. */
    public static void iconButton(IconImage icon, String label, Callback onClick, UiModifier modifier, long contentColor,
            long containerColor, boolean enabled, UiComposer composer, int changed, int defaults) {
        UiModifier clickable = modifier.then(ViewModifier.clickable(onClick, enabled));
        UiNodes.emit(composer, BoxMeasurePolicies.c(NodeSettersAndAlignments.l, false), clickable, () -> {
            if (icon != null) {
                MaterialIcon.a(icon, label, null, contentColor, composer, 0, 8);
            } else {
                MaterialText.b(label, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            }
        });
    }
}
