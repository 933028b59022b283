/*
 * Holds defaultIndex, which is set to 0 when the class initializes.
 */
package unnamed;

public abstract class DefaultsKt {
    public static final int defaultIndex;

    static {
        defaultIndex = 0;
        new ValueHolder(0);
    }
}
