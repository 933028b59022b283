// Stands in for kotlinx's DispatchedContinuation field offset: the slot of its reusable cancellable continuation.
package unnamed;

import kotlinx.coroutines.internal.DispatchedContinuation;

public final class DispatchedCall {
    public static final long stateOffset;

    static {
        try {
            stateOffset = UnsafeAccess.UNSAFE.objectFieldOffset(
                    DispatchedContinuation.class.getDeclaredField("_reusableCancellableContinuation$volatile"));
        } catch (NoSuchFieldException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private DispatchedCall() {}
}
