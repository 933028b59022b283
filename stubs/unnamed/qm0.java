// Stands in for a minified holder of kotlin's require(): a throws IllegalArgumentException with the message.
package unnamed;

public final class qm0 {
    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}
