// Stands in for a merged holder of kotlin stdlib throw helpers (error, NoWhenBranchMatchedException, NoSuchElementException); as an object, Compose foundation's spacedBy alignment.
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import java.util.NoSuchElementException;

public class StdlibThrowHelpers {
    /** As an object: the alignment lambda that Compose foundation's Arrangement.spacedBy keeps (kind 0). */
    public final byte kind;

    public StdlibThrowHelpers(byte kind) {
        this.kind = kind;
    }

    /** error(message): throws IllegalStateException. */
    public static void r(String message) {
        throw new IllegalStateException(message);
    }

    /** A when without a matching branch. */
    public static void m() {
        throw new NoWhenBranchMatchedException();
    }

    /** first()/max() of an empty collection. */
    public static void p() {
        throw new NoSuchElementException();
    }
}
