// Stands in for androidx.activity's OnBackPressedCallback: handles a back press while enabled. callbacks are the
// dispatcher-side callbacks made for it, cleanups what removing it undoes.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class BackPressedCallback {
    public final List callbacks = new ArrayList();
    public final List<AutoCloseable> cleanups = new ArrayList<>();
    private boolean enabled;

    public BackPressedCallback(boolean enabled) {
        this.enabled = enabled;
    }

    public abstract void handleOnBackPressed();

    public final boolean isEnabled() {
        return enabled;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
        for (Object callback : callbacks) {
            ((EnabledCallback) callback).update();
        }
    }

    /** Takes this callback out of every dispatcher it was added to. */
    public final void remove() throws Exception {
        for (Object callback : new ArrayList(callbacks)) {
            ((EnabledCallback) callback).remove();
        }
        for (AutoCloseable cleanup : new ArrayList<>(cleanups)) {
            cleanup.close();
        }
        cleanups.clear();
    }
}
