// Stands in for Compose ui-unit's Constraints getters (minWidth, maxWidth, minHeight, maxHeight) of ConstraintsFactory's longs.
package unnamed;

public final class ConstraintsBits {
    public static int minWidth(long constraints) {
        return unpack(constraints >>> 48);
    }

    public static int maxWidth(long constraints) {
        return unpack(constraints >>> 32);
    }

    public static int minHeight(long constraints) {
        return unpack(constraints >>> 16);
    }

    public static int maxHeight(long constraints) {
        return unpack(constraints);
    }

    private static int unpack(long bits) {
        int value = (int) (bits & 0xFFFFL);
        return value == 0xFFFF ? Integer.MAX_VALUE : value;
    }
}
