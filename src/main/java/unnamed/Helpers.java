/*
 * Static helpers: hashStep folds an int into a running hash as (acc + value) * multiplier, since
 * Integer.hashCode returns the int itself; concatBuilder and describe join their arguments in
 * order.
 */
package unnamed;

/** Outlined data-class helpers: hash steps and toString builders. */
public final class Helpers {
    private Helpers() {}

    public static int hashStep(int value, int acc, int multiplier) {
        return (acc + Integer.hashCode(value)) * multiplier;
    }

    public static StringBuilder concatBuilder(String a, int b, String c, int d, String e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }

    public static String describe(String prefix, String value, String suffix) {
        return prefix + value + suffix;
    }
}
