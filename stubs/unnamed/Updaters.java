// Stands in for a merged holder: clamp is kotlin.ranges' coerceIn.
package unnamed;

import kotlin.ranges.RangesKt;

public class Updaters {
    public static long clamp(long value, long min, long max) {
        return RangesKt.coerceIn(value, min, max);
    }
}
