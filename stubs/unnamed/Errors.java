// Stands in for outlined kotlin stdlib throw helpers (error()).
package unnamed;

public class Errors {
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    /** No serializer is registered for the subclass name of base. */
    public static void missingAdapter(Object base, String name) {
        throw new IllegalArgumentException("Serializer for subclass '" + name + "' is not found in the polymorphic scope of '" + base + "'");
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
