// Stands in for kotlin stdlib's RangesKt.coerceIn(int, int, int).
package unnamed;

import kotlin.ranges.RangesKt;

public final class Ranges {
    public static int clamp(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }
}
