/*
 * Creates view models, handing an Application to constructors of AppScopedModel subclasses and
 * instantiating other classes without arguments. create needs the application given at
 * construction. createWithExtras prefers that stored application, then one stored in the extras
 * under APPLICATION_KEY, and for an AppScopedModel class with neither it reports an argument
 * failure. The method d does the actual choice between the reflective Application constructor and
 * LifecycleUtil.instantiate.
 */
package unnamed;

import android.app.Application;

import java.lang.reflect.InvocationTargetException;

public final class AndroidViewModelFactory extends InstanceFactory {
    public static AndroidViewModelFactory c;
    public static final ExtrasKey APPLICATION_KEY = new ExtrasKey((byte) 4);
    public final Application application;

    public AndroidViewModelFactory(Application application) {
        this.application = application;
    }

    @Override
    public final ModelBase create(Class cls) {
        Application application = this.application;
        if (application != null) {
            return d(cls, application);
        }
        // A factory built with a null application can only create through createWithExtras.
        throw new UnsupportedOperationException("AndroidViewModelFactory constructed with empty constructor works only with create(modelClass: Class<T>, extras: CreationExtras).");
    }

    @Override
    public final ModelBase createWithExtras(Class cls, ExtrasBag extras) {
        if (this.application != null) {
            return create(cls);
        }
        Application application = (Application) extras.map.get(APPLICATION_KEY);
        if (application != null) {
            return d(cls, application);
        }
        // Without any application, only classes outside AppScopedModel can still be built.
        if (AppScopedModel.class.isAssignableFrom(cls)) {
            CoroutineErrors.failArgument("CreationExtras must have an application by `APPLICATION_KEY`");
            return null;
        }
        return LifecycleUtil.instantiate(cls);
    }

    public final ModelBase d(Class cls, Application application) {
        // Classes that do not extend AppScopedModel ignore the application.
        if (!AppScopedModel.class.isAssignableFrom(cls)) {
            return LifecycleUtil.instantiate(cls);
        }
        try {
            // getConstructor finds only a public constructor taking exactly one Application.
            ModelBase model = (ModelBase) cls.getConstructor(Application.class).newInstance(application);
            model.getClass();
            return model;
        } catch (NoSuchMethodException e) {
            // Each reflective failure is passed to failCreation together with the class.
            CoroutineErrors.failCreation("Cannot create an instance of ", cls, e);
            return null;
        } catch (IllegalAccessException e2) {
            CoroutineErrors.failCreation("Cannot create an instance of ", cls, e2);
            return null;
        } catch (InstantiationException e3) {
            CoroutineErrors.failCreation("Cannot create an instance of ", cls, e3);
            return null;
        } catch (InvocationTargetException e4) {
            CoroutineErrors.failCreation("Cannot create an instance of ", cls, e4);
            return null;
        }
    }
}
