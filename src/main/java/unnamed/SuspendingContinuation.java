package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class SuspendingContinuation extends ContinuationImpl {

    public int label;
    public Object result;

    public SuspendingContinuation(Continuation entry) {
        super(entry);
    }

    @Override
    public final Object u(Object result) {
        this.result = result;
        // Sets the sign bit of label, calls TextFormats.awaitCancellation and always reports suspension.
        label |= 0x80000000;
        TextFormats.awaitCancellation(this);
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
