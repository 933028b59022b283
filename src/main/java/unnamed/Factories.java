package unnamed;

import android.app.Application;
import android.content.Context;
import java.time.Clock;

/**
 * Hilt's view model factory (createHiltViewModelFactory): the view models that take the app's objects are made from
 * the application's container; the others by the owner's default factory.
 */
public final class Factories {
    public static ModelFactory wrap(ModelFactory factory, UiComposer composer) {
        Application application = (Application) ((Context) composer.consume(AndroidCompositionLocals.b)).getApplicationContext();
        return new ModelFactory() {
            @Override
            public ViewModelBase create(Class modelClass, CreationParams extras) {
                if (modelClass == PlatformViewModel.class) {
                    return new PlatformViewModel(AppContainer.of(application).database.platformDao(), new AppConfig(), Clock.systemDefaultZone());
                }
                return factory.create(modelClass, extras);
            }
        };
    }
}
