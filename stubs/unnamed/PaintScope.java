// Stands in for Compose ui-graphics' DrawScope over an Android canvas (its size, dp to and from pixels, the centre,
// the draw context with its transform, filled rounded rectangles and lines), and, as canvas, Compose foundation's
// Canvas(modifier, onDraw): a node that ViewRenderer shows as a view drawing with onDraw.
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import kotlin.jvm.functions.Function1;

public final class PaintScope {
    public final Canvas canvas;
    public final float density;
    private final PaintContext drawContext;

    public PaintScope(Canvas canvas, float density, float width, float height) {
        this.canvas = canvas;
        this.density = density;
        this.drawContext = new PaintContext(canvas,
                ((long) Float.floatToRawIntBits(width)) << 32 | (Float.floatToRawIntBits(height) & 0xffffffffL));
    }

    /** The size drawn in: the width's float bits in the high 32 bits, the height's in the low 32. */
    public long size() {
        return drawContext.getSize();
    }

    public long getSize() {
        return size();
    }

    public float dpToPixels(float dp) {
        return dp * density;
    }

    public float toDp(float px) {
        return px / density;
    }

    /** The centre of the size, as an Offset. */
    public long getCenter() {
        long size = size();
        return ((long) Float.floatToRawIntBits(high(size) / 2f)) << 32 | (Float.floatToRawIntBits(low(size) / 2f) & 0xffffffffL);
    }

    public PaintContext getDrawContext() {
        return drawContext;
    }

    /** drawRoundRect(color, topLeft, size, cornerRadius): offsets, sizes and radii packed as two floats. */
    public static void fillRoundRect(PaintScope scope, long color, long topLeft, long size, long cornerRadius, Object style, int defaults) {
        float left = high(topLeft);
        float top = low(topLeft);
        scope.canvas.drawRoundRect(left, top, left + high(size), top + low(size), high(cornerRadius), low(cornerRadius), paint(color));
    }

    /** drawLine(color, start, end, strokeWidth). */
    public static void strokeLine(PaintScope scope, long color, long start, long end, float width, int defaults) {
        Paint paint = paint(color);
        paint.setStrokeWidth(width);
        scope.canvas.drawLine(high(start), low(start), high(end), low(end), paint);
    }

    /** Canvas(modifier, onDraw): onDraw is a function of the PaintScope. */
    public static void canvas(UiModifier modifier, Function1 onDraw, UiComposer composer) {
        UiNodes.emit(composer, LeafPolicy.container(LeafPolicy.CANVAS, onDraw), modifier, null);
    }

    private static Paint paint(long color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Colors.toArgb(color));
        return paint;
    }

    private static float high(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    private static float low(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xffffffffL));
    }
}
