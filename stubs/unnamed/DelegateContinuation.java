// Stands in for the continuation kotlinx's StackFrameContinuation wraps: a Continuation that is also a stack frame.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

public interface DelegateContinuation extends Continuation<Object>, CoroutineStackFrame {}
