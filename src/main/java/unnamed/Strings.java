package unnamed;

/** Outlined string helpers. */
public final class Strings {
    private Strings() {}

    /** Puts the number between the prefix and the suffix. */
    public static String format(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** kotlin's trimMargin(): each line's blanks and "|" before it are cut, and blank first and last lines dropped. */
    public static String trimMargin(String text) {
        return kotlin.text.StringsKt.trimMargin(text, "|");
    }

    /** The decimal number in text, or null when it is not one (kotlin's String.toIntOrNull). */
    public static Integer toIntOrNull(String text) {
        return kotlin.text.StringsKt.toIntOrNull(text);
    }
}
