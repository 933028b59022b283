// Stands in for lifecycle-viewmodel's ViewModel.
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.SupervisorKt;

public abstract class ViewModelBase {
    private CoroutineScope scope;

    /** viewModelScope: made on first use, on the main thread, and cancelled when the model is cleared. */
    public final synchronized CoroutineScope viewModelScope() {
        if (scope == null) {
            scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Effects.MAIN));
        }
        return scope;
    }

    /** Called once when the owning store is cleared. */
    protected void onCleared() {
    }

    public final void clear() {
        synchronized (this) {
            if (scope != null) {
                CoroutineScopeKt.cancel(scope, null);
            }
        }
        onCleared();
    }
}
