// Stands in for lifecycle-viewmodel's default factory and creation extras of a store owner.
package unnamed;

public final class StoreOwners {
    public static ModelFactory factoryOf(StoreOwner owner) {
        return ViewModelDefaults.factory(owner.owner);
    }

    public static ExtrasBag extrasOf(StoreOwner owner) {
        return ViewModelDefaults.creationExtras(owner.owner);
    }
}
