// Stands in for outlined kotlin stdlib throw helpers (error()).
package unnamed;

public class Errors {
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
