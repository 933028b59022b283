// Stands in for lifecycle-viewmodel's ViewModelStoreOwner: f() is getViewModelStore().
package unnamed;

public interface ViewModelStoreOwner {
    ValueStore f();
}
