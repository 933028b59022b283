// Stands in for Compose ui-graphics' Color.copy and alpha: b(alpha, color); c(color) is its alpha.
package unnamed;

public final class ColorAlphaHelpers {
    public static long b(float alpha, long color) {
        return Colors.withAlpha(alpha, color);
    }

    public static float c(long color) {
        return (Colors.toArgb(color) >>> 24) / 255f;
    }
}
