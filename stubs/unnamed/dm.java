// Stands in for a minified merged holder: s is kotlinx's awaitCancellation, compiled with SuspendingContinuation as its frame.
package unnamed;

import kotlin.KotlinNothingValueException;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CancellableContinuationImpl;

public class dm {
    /** Suspends until the coroutine is cancelled, then throws its CancellationException. */
    public static Object s(Continuation continuation) {
        SuspendingContinuation frame;
        if (continuation instanceof SuspendingContinuation
                && (((SuspendingContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (SuspendingContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new SuspendingContinuation(continuation);
        }
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(frame.result);
                frame.label = 1;
                CancellableContinuationImpl waiter = new CancellableContinuationImpl(IntrinsicsKt.intercepted(frame), 1);
                waiter.initCancellability();
                Object result = waiter.getResult();
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(frame.result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        throw new KotlinNothingValueException();
    }

    /** kotlin's listOf(element). */
    public static java.util.List c0(Object element) {
        return java.util.Collections.singletonList(element);
    }

    /** rememberComposableLambda (Compose runtime). */
    public static eq k0(int key, Object block, UiComposer composer) {
        return CoroutineUtil.composableLambda(key, block, composer);
    }
}
