/*
 * Draws a ring indicator on a paint scope. A foreground arc covers 360 times the rotation
 * fraction, and a background arc fills the rest with a gap at each end. The whole drawing is
 * turned by offset plus sweep about the center, inside a canvas save that is always restored.
 */
package unnamed;

public final class ArcDrawer implements Continuation {
    public final ValueSource rotation;
    public final boolean reverse;
    public final float gapStart;
    public final float gapEnd;
    public final ValueSource offset;
    public final ValueSource sweep;
    public final long backgroundColor;
    public final StrokeStyle strokeCap;
    public final long foregroundColor;

    public ArcDrawer(AnimatedValue rotation, int reverse, float gapStart, float gapEnd,
                     AnimatedValue offset, AnimatedValue sweep, long backgroundColor,
                     StrokeStyle strokeCap, long foregroundColor) {
        this.rotation = rotation;
        this.reverse = reverse != 0;
        this.gapStart = gapStart;
        this.gapEnd = gapEnd;
        this.offset = offset;
        this.sweep = sweep;
        this.backgroundColor = backgroundColor;
        this.strokeCap = strokeCap;
        this.foregroundColor = foregroundColor;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        long bg = this.backgroundColor;
        StrokeStyle cap = this.strokeCap;
        long fg = this.foregroundColor;

        PaintScope scope = (PaintScope) scopeArg;
        float rotFraction = ((Number) this.rotation.getValue()).floatValue();
        float baseAngle = 360.0f * rotFraction;

        // The end gap is added only for reversed arcs that are not taller than wide
        boolean usingGap = false;
        if (this.reverse) {
            long size = scope.getSize();
            // The packed size keeps width in the high 32 bits and height in the low 32 bits, each
            // as float bits.
            float height = Float.intBitsToFloat((int) (size & 0xFFFFFFFFL));
            float width = Float.intBitsToFloat((int) (size >> 32));
            if (!(height > width)) {
                usingGap = true;
            }
        }

        // For example, with gapStart 4 and gapEnd 2, a reversed arc that is at least as wide as it
        // is tall uses 6, and any other case uses 4.
        float gap = usingGap ? (this.gapStart + this.gapEnd) : this.gapStart;
        long size = scope.getSize();
        float width = Float.intBitsToFloat((int) (size >> 32));
        // The width, converted to dp, is used as the diameter, so a width of 100 dp gives about
        // 314.16.
        float circumference = (float) (3.141592653589793 * scope.toDp(width));
        // Gap length expressed as degrees of the circumference
        float gapSweep = gap / circumference * 360.0f;

        float offsetValue = ((Number) this.offset.getValue()).floatValue();
        float startAngle = offsetValue + ((Number) this.sweep.getValue()).floatValue();

        long center = scope.getCenter();
        PaintContext drawContext = scope.getDrawContext();
        long savedSize = drawContext.getSize();
        drawContext.getCanvas().save();
        try {
            ((PaintTransform) drawContext.transform).rotate(startAngle, center);
            // The background starts one gap past the foreground's end and loses a gap at each
            // side. The gap is capped at baseAngle, so with baseAngle 90 and a gap of 6.88 it
            // starts at 96.88 and sweeps 256.24. With baseAngle 0 it is a full 360 ring.
            float arcSweep = (360.0f - baseAngle) - 2.0f * Math.min(baseAngle, gapSweep);
            DrawingUtils.drawArc(scope, baseAngle + Math.min(baseAngle, gapSweep), arcSweep, bg, cap);
            DrawingUtils.drawArc(scope, 0.0f, baseAngle, fg, cap);
        } finally {
            // Runs even if drawing throws, so the canvas save is always paired with a restore.
            CommonHelpers.restoreDrawContext(drawContext, savedSize);
        }
        return UnitObject.INSTANCE;
    }
}
