// Stands in for kotlinx's REUSABLE_CLAIMED marker of a dispatched continuation.
package unnamed;

import kotlinx.coroutines.internal.DispatchedContinuationKt;

public final class Markers {
    public static final Object CLAIMED = DispatchedContinuationKt.REUSABLE_CLAIMED;

    private Markers() {}
}
