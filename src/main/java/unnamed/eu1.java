package unnamed;

import android.content.Context;

/** String resources in composition (stringResource). */
public final class eu1 {
    public static String B(int id, UiComposer composer) {
        return ((Context) composer.consume(s6.b)).getString(id);
    }

    public static String C(int id, Object[] args, UiComposer composer) {
        return ((Context) composer.consume(s6.b)).getString(id, args);
    }
}
