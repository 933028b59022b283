// Stands in for material3's CircularProgressIndicator (indeterminate): a 40 dp ring on a canvas node, drawn by
// ArcDrawer. The stand-in has no animation timing, so the indicator's arc stands still at a quarter turn.
package unnamed;

import android.content.Context;

public final class ProgressIndicators {
    public static void circular(UiModifier modifier, UiComposer composer) {
        float density = ((Context) composer.consume(AndroidCompositionLocals.b)).getResources().getDisplayMetrics().density;
        AnimatedValue<Float> sweep = () -> 0.25f;
        AnimatedValue<Float> start = () -> -90f;
        AnimatedValue<Float> rotation = () -> 0f;
        ArcDrawer ring = new ArcDrawer(sweep, 1, 4f, 4f, start, rotation, Colors.of(0xFFE8DEF8),
                new StrokeStyle(4f * density, 1), Colors.of(0xFF6750A4));
        PaintScope.canvas(ModifierUtils.size(modifier, 40f), ring, composer);
    }
}
