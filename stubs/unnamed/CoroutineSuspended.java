// Stands in for kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED under another name (the same marker as gv).
package unnamed;

public final class CoroutineSuspended {
    public static final Object COROUTINE_SUSPENDED = gv.COROUTINE_SUSPENDED;

    private CoroutineSuspended() {}
}
