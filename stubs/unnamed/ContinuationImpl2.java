// Stands in for kotlin.coroutines.jvm.internal.ContinuationImpl under another name: the app's AbstractContextHolder.
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class ContinuationImpl2 extends AbstractContextHolder {
    public ContinuationImpl2(Continuation completion) {
        super(completion);
    }
}
