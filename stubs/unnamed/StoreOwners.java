// Stands in for lifecycle-viewmodel's default factory and creation extras of a store owner (an activity's).
package unnamed;

public final class StoreOwners {
    public static ModelFactory factoryOf(StoreOwner owner) {
        return it1.K(owner);
    }

    public static ExtrasBag extrasOf(StoreOwner owner) {
        return it1.J(owner);
    }
}
