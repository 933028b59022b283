// Stands in for a merged holder: b is the shared cause CancellationCallback passes on,
// and b(range, other) TextRange equality.
package unnamed;

import java.util.concurrent.CancellationException;

public class CancellationCauseAndTextRange {
    public static final CancellationException b = new CancellationException("Cancelled");

    /** Compose ui-text's TextRange equality (both packed as start << 32 | end). */
    public static boolean b(long range, long other) {
        return range == other;
    }
}
