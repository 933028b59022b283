// Stands in for Compose ui's DrawTransform: rotations of the canvas about a pivot (an Offset).
package unnamed;

import android.graphics.Canvas;

public final class PaintTransform {
    private final Canvas canvas;

    PaintTransform(Canvas canvas) {
        this.canvas = canvas;
    }

    public void rotate(float degrees, long pivot) {
        canvas.rotate(degrees, Float.intBitsToFloat((int) (pivot >> 32)), Float.intBitsToFloat((int) pivot));
    }
}
