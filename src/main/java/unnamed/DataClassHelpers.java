/*
 * Static hash-step and toString-builder helpers whose bodies match DataClassUtil's mixString and
 * builderOf; hashWith throws on a null value.
 */
package unnamed;

/** Outlined data-class helpers under another name. */
public final class DataClassHelpers {
    private DataClassHelpers() {}

    public static int hashWith(int acc, int multiplier, Object value) {
        return (acc + value.hashCode()) * multiplier;
    }

    public static StringBuilder newBuilder(String a, String b, String c, String d, String e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }
}
