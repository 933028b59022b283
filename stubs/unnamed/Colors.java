// Stands in for Compose ui-graphics' Color helpers: colours are packed longs, an sRGB colour is its ARGB in the high 32 bits.
package unnamed;

public final class Colors {
    /** Color.Unspecified. */
    public static final long UNSPECIFIED = 16L;

    /** Color(argb). */
    public static long of(int argb) {
        return ((long) argb) << 32;
    }

    public static int toArgb(long color) {
        return (int) (color >>> 32);
    }

    /** Color.copy(alpha = alpha). */
    public static long withAlpha(float alpha, long color) {
        int argb = toArgb(color);
        int a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f);
        return of((argb & 0x00FFFFFF) | (a << 24));
    }
}
