package unnamed;

/** Lifecycle helpers. */
public final class LifecycleUtil {
    /** Makes a view model through its public no-argument constructor. */
    public static ModelBase instantiate(Class cls) {
        try {
            return (ModelBase) cls.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + cls, e);
        }
    }

    public static ViewModelBase createViewModel(Class cls) {
        return instantiate(cls);
    }

    /** Modifier.clip(shape) (Compose ui). */
    public static ModifierChain clipShape(UiModifier modifier, Object shape) {
        return ModifierUtils.clip(modifier, shape);
    }
}
