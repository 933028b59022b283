// Stands in for kotlinx's yield(), called with an explicit continuation.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.YieldKt;

public final class SuspendUtil {
    private SuspendUtil() {}

    public static Object yieldNow(Continuation continuation) {
        return YieldKt.yield(continuation);
    }
}
