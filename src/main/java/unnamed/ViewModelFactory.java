/*
 * Model factory whose create overloads all end in LifecycleUtil.createViewModel. The KClassRef
 * overload maps to a Java class first, and the extras overload drops its extras.
 */
package unnamed;

public class ViewModelFactory implements ModelFactory {
    public static ViewModelFactory instance;

    public ViewModelFactory() {
    }

    @Override
    public ViewModelBase create(Class modelClass) {
        return LifecycleUtil.createViewModel(modelClass);
    }

    @Override
    public ViewModelBase create(Class modelClass, CreationParams extras) {
        // This dispatches virtually, so a subclass that overrides the single-argument create also
        // changes this path.
        return create(modelClass);
    }

    @Override
    public final ViewModelBase create(KClassRef modelClass, CreationParams extras) {
        Class javaClass = KClassMapping.getJavaClass(modelClass);
        return create(javaClass, extras);
    }
}
