// Stands in for kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED under another name (the same marker as CoroutineSingletons).
package unnamed;

public final class CoroutineSuspended {
    public static final Object COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;

    private CoroutineSuspended() {}
}
