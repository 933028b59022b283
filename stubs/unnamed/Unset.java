// Stands in for kotlin's UNINITIALIZED_VALUE, the marker of a lazy value not computed yet.
package unnamed;

public final class Unset {
    public static final Object INSTANCE = kotlin.UNINITIALIZED_VALUE.INSTANCE;

    private Unset() {}
}
