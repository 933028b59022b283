// Stands in for lifecycle-viewmodel's ViewModelStoreOwner under ComposeUtils' name: the owner in composition (an
// activity, or a screen of it), as ComposeUtils hands it on.
package unnamed;

public final class StoreOwner implements wp {
    public final wp owner;

    public StoreOwner(wp owner) {
        this.owner = owner;
    }

    @Override
    public ValueStore f() {
        return owner.f();
    }
}
