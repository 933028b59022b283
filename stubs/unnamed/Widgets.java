// Stands in for a merged holder: roundToLong is kotlin.math's.
package unnamed;

import kotlin.math.MathKt;

public class Widgets {
    public static long roundToLong(double value) {
        return MathKt.roundToLong(value);
    }
}
