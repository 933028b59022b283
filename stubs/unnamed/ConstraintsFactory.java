// Stands in for Compose ui-unit's Constraints(minWidth, maxWidth, minHeight, maxHeight), packed in a long: each
// bound in 16 bits, min width lowest (the stand-in does not need the library's variable bit widths).
package unnamed;

public final class ConstraintsFactory {
    public static long create(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return (minWidth & 0xffffL) | (maxWidth & 0xffffL) << 16 | (minHeight & 0xffffL) << 32 | (maxHeight & 0xffffL) << 48;
    }
}
