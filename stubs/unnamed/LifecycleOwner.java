// Stands in for lifecycle's LifecycleOwner under OnBackInvokedHelper's name: getLifecycle is gz0's g.
package unnamed;

public interface LifecycleOwner extends gz0 {
    default LifecycleRegistry getLifecycle() {
        return g();
    }
}
