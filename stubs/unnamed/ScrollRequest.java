// Stands in for Compose foundation's ContentInViewNode.Request: the bounds to show and the caller waiting for it.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

public final class ScrollRequest {
    public final Function0 currentBounds;
    public final Continuation continuation;

    public ScrollRequest(Function0 currentBounds, Continuation continuation) {
        this.currentBounds = currentBounds;
        this.continuation = continuation;
    }
}
