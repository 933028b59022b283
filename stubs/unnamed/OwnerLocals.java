// Stands in for lifecycle-viewmodel-compose's LocalViewModelStoreOwner.current under ComposeUtils' name.
package unnamed;

public final class OwnerLocals {
    /** The store owner in composition (the activity), or null. */
    public static StoreOwner current(UiComposer composer) {
        return (StoreOwner) o21.a(composer);
    }
}
