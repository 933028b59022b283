// Stands in for outlined kotlin stdlib require() failures.
package unnamed;

public class Checks {
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
