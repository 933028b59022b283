// Stands in for kotlinx's withTimeoutOrNull as a compiled suspend function whose frame is SuspendingCollector.
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.TimeoutKt;

public final class SuspendHelpers {
    private SuspendHelpers() {}

    /** Runs target, a suspending block, for at most timeMillis; null when the time ran out. */
    public static Object collect(Object target, long timeMillis, Continuation continuation) {
        SuspendingCollector frame;
        if (continuation instanceof SuspendingCollector
                && (((SuspendingCollector) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (SuspendingCollector) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new SuspendingCollector(continuation);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Object result = frame.result;
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                frame.target = (CollectTarget) target;
                frame.label = 1;
                result = TimeoutKt.withTimeoutOrNull(timeMillis, frame.target, frame);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        frame.target = null;
        return result;
    }
}
