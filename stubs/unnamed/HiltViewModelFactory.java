// Stands in for a holder of Hilt's navigation-compose createHiltViewModelFactory (S): a factory that makes a
// view model through the creation callback in its extras (see HiltViewModelExtensions.Y), and otherwise hands on to the default factory.
package unnamed;

import android.app.Application;
import kotlin.jvm.functions.Function1;

public final class HiltViewModelFactory {
    public static ModelFactory S(ModelFactory factory, UiComposer composer) {
        return new ModelFactory() {
            @Override
            public ViewModelBase create(Class modelClass, CreationParams extras) {
                Object callback = extras.map.get(HiltViewModelExtensions.CREATION_CALLBACK);
                if (callback != null) {
                    return (ViewModelBase) ((Function1) callback).invoke((Application) extras.map.get(AndroidViewModelFactory.APPLICATION_KEY));
                }
                return factory.create(modelClass, extras);
            }
        };
    }
}
