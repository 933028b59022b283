// Stands in for Compose ui-graphics' Color equality (packed colours).
package unnamed;

public final class ColorBits {
    public static boolean equal(long color, long other) {
        return color == other;
    }
}
