// Stands in for Hilt's createHiltViewModelFactory (Factories.wrap): the app's view models take their objects from the
// application, so the owner's default factory serves.
package unnamed;

public final class Factories {
    public static ModelFactory wrap(ModelFactory factory, UiComposer composer) {
        return factory;
    }
}
