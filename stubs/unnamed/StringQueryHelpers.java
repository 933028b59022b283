// Stands in for a merged holder of kotlin.text helpers (StringsKt).
package unnamed;

import kotlin.text.StringsKt;

public class StringQueryHelpers {
    /** isBlank */
    public static boolean Z(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** contains(other, ignoreCase) */
    public static boolean S(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** take(n): the first n characters. */
    public static String h0(String text, int n) {
        return kotlin.text.StringsKt.take(text, n);
    }
}
