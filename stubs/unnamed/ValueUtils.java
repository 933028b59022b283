// Stands in for outlined kotlin helpers of data classes: string concatenation and hash steps.
package unnamed;

public final class ValueUtils {
    public static String concat(String prefix, String value, String suffix) {
        return prefix + value + suffix;
    }

    public static int hashStep(int value, int acc, int multiplier) {
        return Helpers.hashStep(value, acc, multiplier);
    }
}
