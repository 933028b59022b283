// Stands in for kotlin's CompletedContinuation, the marker of a released continuation.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.CompletedContinuation;

public final class CompletedMarker {
    public static final Continuation INSTANCE = CompletedContinuation.INSTANCE;

    private CompletedMarker() {}
}
