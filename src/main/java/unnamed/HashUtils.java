package unnamed;

/** An outlined data-class hash step for a boolean field. */
public class HashUtils {
    public static int mixBoolean(int acc, int multiplier, boolean value) {
        return (acc + Boolean.hashCode(value)) * multiplier;
    }
}
