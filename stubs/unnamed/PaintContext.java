// Stands in for Compose ui's DrawContext: the canvas, the size drawn, and the transform (a PaintTransform).
package unnamed;

import android.graphics.Canvas;

public final class PaintContext {
    private final Canvas canvas;
    private long size;
    public final Object transform;

    PaintContext(Canvas canvas, long size) {
        this.canvas = canvas;
        this.size = size;
        this.transform = new PaintTransform(canvas);
    }

    public Canvas getCanvas() {
        return canvas;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
