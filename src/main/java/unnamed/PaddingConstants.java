/*
 * Exposes NONE, an int constant assigned 0 during class initialization.
 */
package unnamed;

public abstract class PaddingConstants {

    public static final int NONE;

    static {
        NONE = 0;
        new IntValueList(0);
    }
}
