/*
 * Static forwarders over the helpers inherited from DataClassUtil: each passes its arguments
 * unchanged to one of them and returns that method's result.
 */
package unnamed;

/** Another name of the outlined data-class helpers in {@link DataClassUtil}. */
public final class DataClassSupport extends DataClassUtil {
    public static int hashString(int acc, int multiplier, String value) {
        return mixString(acc, multiplier, value);
    }

    public static int hashLong(int acc, int multiplier, long value) {
        return mixLong(acc, multiplier, value);
    }

    /**
     * Like mixInt, this takes the value first and the accumulator second, unlike the string and
     * long steps.
     */
    public static int hashInt(int value, int acc, int multiplier) {
        return mixInt(value, acc, multiplier);
    }

    public static StringBuilder startBuilder(String a, String b, String c, String d, String e) {
        return builderOf(a, b, c, d, e);
    }

    public static void appendPairs(StringBuilder builder, String a, String b, String c, String d) {
        appendAll(builder, a, b, c, d);
    }
}
