// Stands in for the empty value of ValueWrapper (a library marker of unknown origin).
package unnamed;

public final class InitialValues {
    public static final Object EMPTY = new Object();
}
