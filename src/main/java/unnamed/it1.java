package unnamed;

import android.app.Application;
import android.content.Context;

/**
 * The default view model factory and creation extras of a store owner (an activity, or a screen of it), and the
 * product thumbnail under the Kotlin files' name (e).
 */
public final class it1 {
    public static CreationParams J(wp owner) {
        CreationParams extras = new CreationParams();
        extras.map.put(AndroidViewModelFactory.APPLICATION_KEY, (Application) ((Context) owner).getApplicationContext());
        return extras;
    }

    public static ModelFactory K(wp owner) {
        if (AndroidViewModelFactory.c == null) {
            AndroidViewModelFactory.c = new AndroidViewModelFactory((Application) ((Context) owner).getApplicationContext());
        }
        return AndroidViewModelFactory.c;
    }

    public static void e(String name, String photoPath, UiModifier modifier, float size, float corner, UiComposer composer,
            int changed, int defaults) {
        ItemWidgets.thumbnail(name, photoPath, modifier, size, corner, composer, changed, defaults);
    }
}
