// Stands in for kotlin.text.Regex under its minified name.
package unnamed;

import kotlin.text.Regex;

public final class ow1 {
    public final Regex regex;

    public ow1(String pattern) {
        this.regex = new Regex(pattern);
    }
}
