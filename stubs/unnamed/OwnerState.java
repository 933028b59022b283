// Stands in for savedstate's SavedStateRegistryController: the saved-state holder made for one owner.
package unnamed;

public final class OwnerState {
    public final Object owner;

    public OwnerState(Object owner) {
        this.owner = owner;
    }
}
