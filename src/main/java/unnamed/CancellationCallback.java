/*
 * Forwards a cancellation either as a null result to an OutcomeReceiver or as cancel and finish
 * calls on a job's listener.
 */
package unnamed;

import android.os.CancellationSignal;
import android.os.OutcomeReceiver;

/**
 * kind selects the action. 0 reports a null result to a Callback target. Any other value treats
 * the target as an ListenerHoldingJob job.
 */
public final class CancellationCallback implements CancellationSignal.OnCancelListener {
    public final byte kind;
    public final Object target;

    public CancellationCallback(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCancel() {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((OutcomeReceiver) target).onResult(null);
                return;
            default:
                // A null job makes cancellation a no-op.
                ListenerHoldingJob job = (ListenerHoldingJob) target;
                if (job != null) {
                    Listener listener = job.d;
                    if (listener != null) {
                        listener.cancel(CancellationCauseAndTextRange.b);
                    }
                    // The listener is read again after cancel, so if cancel cleared it, finish is
                    // skipped.
                    Listener listener2 = job.d;
                    if (listener2 != null) {
                        listener2.finish(CancellationCauseAndTextRange.b);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
