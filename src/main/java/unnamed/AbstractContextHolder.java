package unnamed;

import sun.misc.Unsafe;

public abstract class AbstractContextHolder extends BaseContinuation {
    public final ExecutionContext context;
    public transient ContinuationParent parent;

    public AbstractContextHolder(ContinuationParent parent, ExecutionContext context) {
        super(parent);
        this.context = context;
    }

    public AbstractContextHolder(ContinuationParent parent) {
        this(parent, parent != null ? parent.getContext() : null);
    }

    @Override
    public ExecutionContext getContext() {
        ExecutionContext ctx = this.context;
        // getClass() throws NullPointerException when no context was set.
        ctx.getClass();
        return ctx;
    }

    @Override
    public void releaseIntercepted() {
        ContinuationParent p = this.parent;
        // Does nothing without a parent, or when the parent is this object itself.
        if (p != null && p != this) {
            ContextElement element = getContext().get(ContextKeys.INTERCEPTOR);
            element.getClass();
            DispatchInterceptor dispatcher = (DispatchInterceptor) element;

            long offset = DispatchedCall.stateOffset;
            Unsafe unsafe = UnsafeAccess.UNSAFE;
            DispatchedCall cont = (DispatchedCall) p;
            // Spin until the slot is no longer marked as claimed
            while (unsafe.getObjectVolatile(cont, offset) == Markers.CLAIMED) {
            }
            Object result = unsafe.getObjectVolatile(cont, offset);
            Object resume = (result instanceof CancellableTask) ? (CancellableTask) result : null;

            if (resume != null) {
                ((CancellableTask) resume).detachChild();
            }
        }
        // Always marks the holder as released, whether or not a parent was handled.
        this.parent = CompletedMarker.INSTANCE;
    }
}
