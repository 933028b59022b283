package unnamed;

/** Outlined string helpers. */
public final class Strings {
    private Strings() {}

    /** Puts the number between the prefix and the suffix. */
    public static String format(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
