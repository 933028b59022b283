// Stands in for savedstate's SavedStateRegistryOwner.
package unnamed;

public interface s22 extends gz0 {
}
