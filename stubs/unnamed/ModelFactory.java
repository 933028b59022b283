// Stands in for lifecycle-viewmodel's ViewModelProvider.Factory.
package unnamed;

public interface ModelFactory {
    default ViewModelBase create(Class modelClass) {
        throw new UnsupportedOperationException("Factory.create(String) is unsupported.  This Factory requires `CreationExtras` to be passed into `create` method.");
    }

    default ViewModelBase create(Class modelClass, CreationParams extras) {
        return create(modelClass);
    }

    default ViewModelBase create(KClassRef modelClass, CreationParams extras) {
        return create(KClassMapping.getJavaClass(modelClass), extras);
    }
}
