// Stands in for Compose ui-unit's Constraints getters, for the packing of ConstraintsFactory.
package unnamed;

public final class ConstraintsBits {
    public static int minWidth(long constraints) {
        return (int) (constraints & 0xffff);
    }

    public static int maxWidth(long constraints) {
        return (int) (constraints >>> 16 & 0xffff);
    }

    public static int minHeight(long constraints) {
        return (int) (constraints >>> 32 & 0xffff);
    }

    public static int maxHeight(long constraints) {
        return (int) (constraints >>> 48 & 0xffff);
    }
}
