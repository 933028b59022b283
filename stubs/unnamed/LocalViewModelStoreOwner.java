// Stands in for lifecycle-viewmodel-compose's LocalViewModelStoreOwner: a(composer) is its current value, or null.
package unnamed;

public final class LocalViewModelStoreOwner {
    public static final ThemeLocal LOCAL = new ThemeLocal((Object) null);

    public static ViewModelStoreOwner a(UiComposer composer) {
        return (ViewModelStoreOwner) composer.consume(LOCAL);
    }
}
