/*
 * Static building blocks for hashCode and toString: each mix step adds a field's hash to the
 * running value and multiplies by the given factor, chained once per field.
 */
package unnamed;

/** Outlined data-class helpers: one hash step per field, and toString builders. */
public class DataClassUtil {
    public static int mixString(int acc, int multiplier, String value) {
        return (acc + value.hashCode()) * multiplier;
    }

    /**
     * Integer.hashCode returns the int itself, so mixInt(7, 2, 31) gives (2 + 7) * 31 = 279.
     */
    public static int mixInt(int value, int acc, int multiplier) {
        return (acc + Integer.hashCode(value)) * multiplier;
    }

    public static int mixLong(int acc, int multiplier, long value) {
        return (acc + Long.hashCode(value)) * multiplier;
    }

    public static StringBuilder builderOf(String a, String b, String c, String d, String e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }

    public static void appendAll(StringBuilder builder, String a, String b, String c, String d) {
        builder.append(a).append(b).append(c).append(d);
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }
}
