package unnamed;

import android.app.Activity;

/** The default view model factory and creation extras of a store owner (an activity). */
public final class it1 {
    public static CreationParams J(wp owner) {
        CreationParams extras = new CreationParams();
        extras.map.put(AndroidViewModelFactory.APPLICATION_KEY, ((Activity) owner).getApplication());
        return extras;
    }

    public static ModelFactory K(wp owner) {
        if (AndroidViewModelFactory.c == null) {
            AndroidViewModelFactory.c = new AndroidViewModelFactory(((Activity) owner).getApplication());
        }
        return AndroidViewModelFactory.c;
    }
}
