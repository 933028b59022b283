// Stands in for Compose ui's DrawScope over an Android Canvas: the size being drawn (a Size: width's float bits
// high, height's low), dp conversion, and the draw context with its canvas and transform.
package unnamed;

import android.graphics.Canvas;

public class PaintScope {
    private final float density;
    private final PaintContext drawContext;

    public PaintScope(Canvas canvas, long size, float density) {
        this.density = density;
        this.drawContext = new PaintContext(canvas, size);
    }

    public long getSize() {
        return drawContext.getSize();
    }

    public float toDp(float px) {
        return px / density;
    }

    public long getCenter() {
        long size = getSize();
        return (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (size >> 32)) / 2f) << 32
                | Float.floatToRawIntBits(Float.intBitsToFloat((int) size) / 2f) & 0xffffffffL;
    }

    public PaintContext getDrawContext() {
        return drawContext;
    }
}
