/*
 * Wraps a DelegateContinuation so it can run under a different CoroutineContext. Results passed to
 * resumeWith go straight to the delegate, while getContext reports the context given to the
 * constructor.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

public final class ContinuationDelegate implements Continuation, CoroutineStackFrame {
    public final DelegateContinuation delegate;
    public final CoroutineContext getContext;

    public ContinuationDelegate(DelegateContinuation delegate, CoroutineContext context) {
        this.delegate = delegate;
        this.getContext = context;
    }

    @Override
    public final CoroutineStackFrame getCallerFrame() {
        // Reports the delegate as the caller frame, so stack-frame walking continues through it.
        return this.delegate;
    }

    @Override
    public final CoroutineContext getContext() {
        return this.getContext;
    }

    @Override
    public final void resumeWith(Object result) {
        this.delegate.resumeWith(result);
    }

    @Override
    public final StackTraceElement getStackTraceElement() {
        // Returns null, so this frame adds no stack trace entry of its own.
        return null;
    }
}
