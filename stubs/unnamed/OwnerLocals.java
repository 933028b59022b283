// Stands in for lifecycle-viewmodel-compose's LocalViewModelStoreOwner.current under ComposeUtils' name.
package unnamed;

public final class OwnerLocals {
    /** The store owner in composition, or null. */
    public static StoreOwner current(UiComposer composer) {
        ViewModelStoreOwner owner = LocalViewModelStoreOwner.a(composer);
        return owner == null ? null : new StoreOwner(owner);
    }
}
