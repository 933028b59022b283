// Stands in for a holder of kotlin's require(): a throws IllegalArgumentException with the message.
package unnamed;

public final class RequireHelper {
    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}
