// Stands in for lifecycle-viewmodel-compose's LocalViewModelStoreOwner: a(composer) is its current value, or null.
package unnamed;

public final class o21 {
    public static final ThemeLocal LOCAL = new ThemeLocal((Object) null);

    public static wp a(UiComposer composer) {
        return (wp) composer.consume(LOCAL);
    }
}
