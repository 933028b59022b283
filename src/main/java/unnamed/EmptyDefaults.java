/*
 * Holds one shared ValueHolder constant, constructed with 0, for reuse.
 */
package unnamed;

public abstract class EmptyDefaults {

    public static final ValueHolder EMPTY = new ValueHolder(0);
}
