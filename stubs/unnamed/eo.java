// Stands in for Compose ui-graphics' Color.copy under its minified holder: b(alpha, color).
package unnamed;

public final class eo {
    public static long b(float alpha, long color) {
        return Colors.withAlpha(alpha, color);
    }
}
