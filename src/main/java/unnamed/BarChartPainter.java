/*
 * Draws one rounded bar per chart entry across the full canvas width, scaled against maxValue. The
 * scope size packs width into the high 32 bits and height into the low 32 bits as float bits, and
 * offsets and sizes passed to fillRoundRect are packed the same way. Positive totals rise from the
 * baseline in startColor, negative ones hang below it in endColor, and zero totals show as a thin
 * bar in zeroColor. The entry whose index equals the progress value is drawn opaque.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function1;

public final class BarChartPainter implements Function1 {
    public final long maxValue;
    public final List items;
    public final StateHolder progress;
    public final long zeroColor;
    public final long startColor;
    public final long endColor;
    public final boolean reversed;
    public final ChartStyle style;

    public BarChartPainter(List items, boolean reversed, ChartStyle style, long zeroColor, long maxValue, long startColor, long endColor, StateHolder progress) {
        this.items = items;
        this.reversed = reversed;
        this.style = style;
        this.zeroColor = zeroColor;
        this.maxValue = maxValue;
        this.startColor = startColor;
        this.endColor = endColor;
        this.progress = progress;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        PaintScope scope = (PaintScope) scopeArg;
        scope.getClass();
        List items = this.items;
        // Width divided evenly, e.g. 700 px over 7 entries gives 100 px slots.
        float slotWidth = Float.intBitsToFloat((int) (scope.size() >> 32)) / items.size();
        float gapTarget = slotWidth * 0.25f;
        // The gap is the smaller of a quarter slot and 6 dp; with 100 px slots and 18 px for 6 dp,
        // the gap is 18 and bars are 82 wide.
        float gap = scope.dpToPixels(6.0f);
        if (!(gapTarget > gap)) {
            gap = gapTarget;
        }
        // Bars stay at least 1 px wide even when slots are narrower than the gap.
        float barWidth = Math.max(1.0f, slotWidth - gap);
        boolean reversed = this.reversed;
        long size = scope.size();
        // The baseline sits at 65% of the height when negative values are drawn below it
        float baseline = reversed ? Float.intBitsToFloat((int) (size & 4294967295L)) * 0.65f : Float.intBitsToFloat((int) (size & 4294967295L));
        // Space available for negative bars under the baseline; zero when not reversed.
        float below = Float.intBitsToFloat((int) (scope.size() & 4294967295L)) - baseline;
        // Corner radius is half the bar width, capped at 4 dp.
        float radius = barWidth / 2.0f;
        float maxRadius = scope.dpToPixels(4.0f);
        if (radius > maxRadius) {
            radius = maxRadius;
        }
        long radiusBits = ((long) Float.floatToRawIntBits(radius)) & 4294967295L;
        // The same radius goes into both halves, giving equal x and y corner radii.
        long cornerRadius = radiusBits | (radiusBits << 32);
        Iterator it = items.iterator();
        int i = 0;
        while (true) {
            int nextIndex = i + 1;
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            // Guards the int index counter against wrapping negative on very long lists.
            if (i < 0) {
                CoroutineUtil.indexOverflow();
                throw null;
            }
            ChartEntry chartEntry = (ChartEntry) next;
            // Half the gap is left on each side, so bars are centred in their slots.
            float left = (gap / 2.0f) + (i * slotWidth);
            long total = chartEntry.details.total.amount;
            // Only the entry at the progress index gets full alpha; the rest use 0.55.
            boolean highlighted = i == ((Number) this.progress.getValue()).intValue();
            // Zero totals get a 2 dp line sitting just above the baseline instead of a scaled bar.
            if (total == 0) {
                float top = baseline - scope.dpToPixels(2.0f);
                long topLeft = (((long) Float.floatToRawIntBits(left)) << 32) | (((long) Float.floatToRawIntBits(top)) & 4294967295L);
                float thickness = scope.dpToPixels(2.0f);
                long barSize = (((long) Float.floatToRawIntBits(barWidth)) << 32) | (((long) Float.floatToRawIntBits(thickness)) & 4294967295L);
                PaintScope.fillRoundRect(scope, this.zeroColor, topLeft, barSize, cornerRadius, null, 240);
            } else {
                long maxValue = this.maxValue;
                float alpha = 0.55f;
                if (total > 0) {
                    // maxValue maps to the full baseline height; e.g. baseline 400, maxValue 1000,
                    // total 250 gives a 100 px bar from y 300 to 400, raised to at least 2 dp.
                    float height = total * baseline / maxValue;
                    float minHeight = scope.dpToPixels(2.0f);
                    if (height < minHeight) {
                        height = minHeight;
                    }
                    if (highlighted) {
                        alpha = 1.0f;
                    }
                    PaintScope.fillRoundRect(scope, Colors.withAlpha(alpha, this.startColor),
                            (((long) Float.floatToRawIntBits(left)) << 32) | (((long) Float.floatToRawIntBits(baseline - height)) & 4294967295L),
                            (((long) Float.floatToRawIntBits(barWidth)) << 32) | (((long) Float.floatToRawIntBits(height)) & 4294967295L), cornerRadius,
                            null, 240);
                } else {
                    // Negative totals are negated and scaled into the space below the baseline,
                    // growing downward from it.
                    float height = -total * below / maxValue;
                    float minHeight = scope.dpToPixels(2.0f);
                    if (height < minHeight) {
                        height = minHeight;
                    }
                    if (highlighted) {
                        alpha = 1.0f;
                    }
                    PaintScope.fillRoundRect(scope, Colors.withAlpha(alpha, this.endColor),
                            (((long) Float.floatToRawIntBits(left)) << 32) | (((long) Float.floatToRawIntBits(baseline)) & 4294967295L),
                            (((long) Float.floatToRawIntBits(barWidth)) << 32) | (((long) Float.floatToRawIntBits(height)) & 4294967295L), cornerRadius,
                            null, 240);
                }
            }
            i = nextIndex;
        }
        // Only the reversed layout draws a 1 dp baseline across the full width, separating up and
        // down bars.
        if (reversed) {
            long lineStart = (((long) Float.floatToRawIntBits(0.0f)) << 32) | (((long) Float.floatToRawIntBits(baseline)) & 4294967295L);
            long lineEnd = (((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (scope.size() >> 32)))) << 32) | (((long) Float.floatToRawIntBits(baseline)) & 4294967295L);
            PaintScope.strokeLine(scope, this.style.lineColor, lineStart, lineEnd, scope.dpToPixels(1.0f), 496);
        }
        return UnitObject.INSTANCE;
    }
}
