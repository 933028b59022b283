// Stands in for a kotlinx.coroutines scope holder that ComposeUtils cancels: cancel() cancels its scope's job.
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public class RootScope {
    public final CoroutineScope scope;

    public RootScope(CoroutineScope scope) {
        this.scope = scope;
    }

    public void cancel() {
        CoroutineScopeKt.cancel(scope, null);
    }
}
