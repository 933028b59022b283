// Stands in for Compose ui-unit's Constraints(minWidth, maxWidth, minHeight, maxHeight): four bounds packed in a long,
// 16 bits each; Integer.MAX_VALUE (Constraints.Infinity) is kept as 0xFFFF.
package unnamed;

public final class ConstraintsFactory {
    public static long create(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return pack(minWidth) << 48 | pack(maxWidth) << 32 | pack(minHeight) << 16 | pack(maxHeight);
    }

    private static long pack(int value) {
        return value == Integer.MAX_VALUE ? 0xFFFFL : value & 0xFFFFL;
    }
}
