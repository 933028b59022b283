// Stands in for lifecycle's LifecycleOwner: g() is getLifecycle().
package unnamed;

public interface gz0 {
    LifecycleRegistry g();
}
