// Stands in for outlined kotlin stdlib / kotlinx throw helpers (require, check, error, NoSuchElementException, when);
// as an object, the alignment lambda that Compose foundation's Arrangement.spacedBy keeps (kind 0).
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import java.util.NoSuchElementException;

public class CoroutineErrors {
    public final byte kind;

    public CoroutineErrors(byte kind) {
        this.kind = kind;
    }

    /** require(...) failed. */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void failArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A malformed input (such as a duration string). */
    public static void report(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void reportValue(Object value, String message) {
        throw new IllegalArgumentException(message + value);
    }

    /** check(...) or error(...) failed. */
    public static void failState(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void raise(String message) {
        throw new IllegalStateException(message);
    }

    public static void reportError(String message) {
        throw new IllegalStateException(message);
    }

    public static void failCreation(String message, Class type, Exception cause) {
        throw new RuntimeException(message + type, cause);
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    /** A when without a matching branch. */
    public static void unreachable() {
        throw new NoWhenBranchMatchedException();
    }

    public static void unsupported() {
        throw new NoWhenBranchMatchedException();
    }
}
