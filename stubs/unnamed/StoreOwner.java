// Stands in for lifecycle-viewmodel's ViewModelStoreOwner under ComposeUtils' name: the owner in composition (an
// activity, or a screen of it), as ComposeUtils hands it on.
package unnamed;

public final class StoreOwner implements ViewModelStoreOwner {
    public final ViewModelStoreOwner owner;

    public StoreOwner(ViewModelStoreOwner owner) {
        this.owner = owner;
    }

    @Override
    public ValueStore f() {
        return owner.f();
    }
}
