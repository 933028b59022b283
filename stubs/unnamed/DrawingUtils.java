// Stands in for material3's drawCircularIndicator: an arc of the circle that fits the scope's width, inset by half
// the stroke, drawn on the scope's Android canvas.
package unnamed;

import android.graphics.Paint;
import android.graphics.RectF;

public final class DrawingUtils {
    public static void drawArc(PaintScope scope, float startAngle, float sweep, long color, StrokeStyle stroke) {
        float inset = stroke.width / 2f;
        float diameter = Float.intBitsToFloat((int) (scope.getSize() >> 32)) - 2f * inset;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke.width);
        paint.setStrokeCap(stroke.cap == 1 ? Paint.Cap.ROUND : stroke.cap == 2 ? Paint.Cap.SQUARE : Paint.Cap.BUTT);
        paint.setColor(Colors.toArgb(color));
        scope.getDrawContext().getCanvas().drawArc(new RectF(inset, inset, inset + diameter, inset + diameter), startAngle, sweep, false, paint);
    }
}
