// Stands in for Compose ui-unit's IntSize equality (both packed as width << 32 | height).
package unnamed;

public final class SizeUtils {
    public static boolean sizeEquals(long size, long other) {
        return size == other;
    }
}
