/*
 * Carries a fixed coroutine context and a transient link to an intercepted parent continuation.
 * releaseIntercepted waits until the parent's state slot is no longer claimed, detaches any
 * cancellable child found there, and then replaces the link with a completion marker.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.internal.DispatchedContinuation;
import sun.misc.Unsafe;

public abstract class AbstractContextHolder extends BaseContinuation {
    public final CoroutineContext context;
    public transient Continuation parent;

    public AbstractContextHolder(Continuation parent, CoroutineContext context) {
        super(parent);
        this.context = context;
    }

    /**
     * The context is taken from the parent; a null parent leaves the context null, and getContext
     * then throws a NullPointerException through the getClass check.
     */
    public AbstractContextHolder(Continuation parent) {
        this(parent, parent != null ? parent.getContext() : null);
    }

    @Override
    public CoroutineContext getContext() {
        CoroutineContext ctx = this.context;
        ctx.getClass();
        return ctx;
    }

    @Override
    public void releaseIntercepted() {
        Continuation p = this.parent;
        if (p != null && p != this) {
            // The context must hold an interceptor element, because getClass throws when get
            // returns null.
            CoroutineContext.Element element = getContext().get(ContextKeys.INTERCEPTOR);
            element.getClass();
            CoroutineDispatcher dispatcher = (CoroutineDispatcher) element;

            long offset = DispatchedCall.stateOffset;
            Unsafe unsafe = UnsafeAccess.UNSAFE;
            DispatchedContinuation cont = (DispatchedContinuation) p;
            // Spin until the slot is no longer marked as claimed
            while (unsafe.getObjectVolatile(cont, offset) == Markers.CLAIMED) {
            }
            // The slot is read again after the spin, and only a CancellableContinuationImpl found
            // there has its child detached.
            Object result = unsafe.getObjectVolatile(cont, offset);
            Object resume = (result instanceof CancellableContinuationImpl) ? (CancellableContinuationImpl) result : null;

            if (resume != null) {
                ((CancellableContinuationImpl) resume).detachChild$kotlinx_coroutines_core();
            }
        }
        // This runs on every path, whether or not a detach happened.
        this.parent = CompletedMarker.INSTANCE;
    }
}
