// Stands in for kotlin.text.Regex.
package unnamed;

import kotlin.text.Regex;

/**
 * Exposes none of Regex's own methods, only the wrapped regex field.
 */
public final class CompiledRegex {
    public final Regex regex;

    public CompiledRegex(String pattern) {
        this.regex = new Regex(pattern);
    }
}
