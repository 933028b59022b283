// Stands in for lifecycle-viewmodel's ViewModelProvider: j(class, key) gets the model stored under key, or creates it.
package unnamed;

public final class ViewModelProvider {
    public final ValueStore store;
    public final ModelFactory factory;
    public final CreationParams extras;

    public ViewModelProvider(ValueStore store, ModelFactory factory, CreationParams extras) {
        this.store = store;
        this.factory = factory;
        this.extras = extras;
    }

    public final ViewModelBase j(ClassReference cls, String key) {
        ViewModelBase model = store.get(key);
        if (cls.javaClass.isInstance(model)) {
            return model;
        }
        model = factory.create(cls.javaClass, extras);
        store.put(key, model);
        return model;
    }
}
