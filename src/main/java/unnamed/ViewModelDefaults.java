package unnamed;

import android.app.Application;
import android.content.Context;

/**
 * The default view model factory and creation extras of a store owner (an activity, or a screen of it), and the
 * product thumbnail.
 */
public final class ViewModelDefaults {
    public static CreationParams creationExtras(ViewModelStoreOwner owner) {
        CreationParams extras = new CreationParams();
        extras.map.put(AndroidViewModelFactory.APPLICATION_KEY, (Application) ((Context) owner).getApplicationContext());
        return extras;
    }

    /** The factory of the owner's Application (made again for another Application, as each Robolectric test has its own). */
    public static ModelFactory factory(ViewModelStoreOwner owner) {
        Application application = (Application) ((Context) owner).getApplicationContext();
        if (AndroidViewModelFactory.c == null || AndroidViewModelFactory.c.application != application) {
            AndroidViewModelFactory.c = new AndroidViewModelFactory(application);
        }
        return AndroidViewModelFactory.c;
    }

    public static void thumbnail(String name, String photoPath, UiModifier modifier, float size, float corner, UiComposer composer,
            int changed, int defaults) {
        ItemWidgets.thumbnail(name, photoPath, modifier, size, corner, composer, changed, defaults);
    }
}
