// Stands in for lifecycle-viewmodel's ViewModelProvider.NewInstanceFactory as AndroidViewModelFactory extends it.
package unnamed;

public class InstanceFactory extends ViewModelFactory {
    public ModelBase createWithExtras(Class cls, ExtrasBag extras) {
        return (ModelBase) create(cls);
    }

    @Override
    public ViewModelBase create(Class modelClass, CreationParams extras) {
        return createWithExtras(modelClass, extras);
    }
}
