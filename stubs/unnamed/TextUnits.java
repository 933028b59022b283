// Stands in for Compose ui-unit's TextUnit: the unit type in the high 32 bits (0 unspecified, 1 sp, 2 em) and the
// value's float bits in the low ones.
package unnamed;

public final class TextUnits {
    public static final long UNSPECIFIED = Float.floatToRawIntBits(Float.NaN) & 0xffffffffL;

    public static boolean equal(long unit, long other) {
        return unit == other;
    }
}
