// Stands in for a merged holder of kotlin.text's number parsing (StringsKt).
package unnamed;

import kotlin.text.StringsKt;

public class NumberParsingHelpers {
    /** toIntOrNull */
    public static Integer Q(String text) {
        return StringsKt.toIntOrNull(text);
    }
}
