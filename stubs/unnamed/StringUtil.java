// Stands in for kotlin.text's outlined string helpers.
package unnamed;

import kotlin.text.StringsKt;

public final class StringUtil {
    public static boolean isBlank(String text) {
        return StringsKt.isBlank(text);
    }

    /** take(n): the first n characters. */
    public static String take(String text, int count) {
        return StringsKt.take(text, count);
    }
}
