// Stands in for lifecycle-viewmodel's ViewModel.
package unnamed;

public abstract class ViewModelBase {
    /** Called once when the owning store is cleared. */
    protected void onCleared() {
    }

    public final void clear() {
        onCleared();
    }
}
