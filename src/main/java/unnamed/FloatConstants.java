/*
 * Exposes ZERO, an int constant assigned 0 in the static initializer.
 */
package unnamed;

public abstract class FloatConstants {

    public static final int ZERO;

    static {
        ZERO = 0;
        float nan = Float.NaN;
        Float.floatToRawIntBits(nan);
        Float.floatToRawIntBits(nan);
    }
}
