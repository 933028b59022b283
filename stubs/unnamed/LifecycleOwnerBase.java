// Stands in for lifecycle's LifecycleOwner: g() is getLifecycle().
package unnamed;

public interface LifecycleOwnerBase {
    LifecycleRegistry g();
}
