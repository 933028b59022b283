// Stands in for savedstate's SavedStateRegistryOwner.
package unnamed;

public interface SavedStateRegistryOwner extends LifecycleOwnerBase {
}
