// Stands in for lifecycle's LifecycleOwner under OnBackInvokedHelper's name: getLifecycle is LifecycleOwnerBase's g.
package unnamed;

public interface LifecycleOwner extends LifecycleOwnerBase {
    default LifecycleRegistry getLifecycle() {
        return g();
    }
}
