/*
 * Lazily obtains the AppContainer held by the activity's ContainerViewModel and caches it in a
 * volatile field. The first call to c() builds a ViewModelProvider over the activity's store, with
 * a ContainerModelFactory and the activity's default creation extras. It then fetches the view
 * model and keeps its container, and later calls return the cached value.
 */
package unnamed;

import dev.sebpok.resellbook.MainActivity;

public final class LazyViewModel implements GeneratedComponentManager {

    public final MainActivity host;
    public volatile AppContainer viewModel;

    public final Object lock = new Object();

    public final MainActivity activity;

    public LazyViewModel(MainActivity activity) {
        this.activity = activity;
        host = activity;
    }

    @Override
    public final Object c() {
        // Double-checked locking: the volatile read lets later calls skip the lock, and the second
        // check inside the lock stops two threads from both building and storing a container.
        if (viewModel == null) {
            synchronized (lock) {
                if (viewModel == null) {
                    ViewModelStoreOwner owner = activity;
                    MainActivity host = this.host;
                    ContainerModelFactory factory = new ContainerModelFactory(host, (byte) 0);
                    ViewModelProvider provider = new ViewModelProvider(owner.f(), factory, ViewModelDefaults.creationExtras(owner));

                    ClassReference cls = KotlinReflection.a(ContainerViewModel.class);
                    String qualifiedName = cls.b();
                    if (qualifiedName == null) {
                        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                    }
                    // The key uses the default ViewModelProvider key prefix, so this gets the same
                    // ContainerViewModel as a default lookup of that class.
                    ContainerViewModel vm = (ContainerViewModel) provider.j(cls, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));

                    viewModel = vm.container;
                }
            }
        }
        return viewModel;
    }
}
